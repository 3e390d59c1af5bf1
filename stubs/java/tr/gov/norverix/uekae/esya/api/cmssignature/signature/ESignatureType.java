// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

public enum ESignatureType {
    TYPE_BES
}
