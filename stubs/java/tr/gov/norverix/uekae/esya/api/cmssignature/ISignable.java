// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.cmssignature;

/** Content to be signed. */
public interface ISignable {
    byte[] getContentData();
}
