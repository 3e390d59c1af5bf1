// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.cmssignature;

public class SignableByteArray implements ISignable {
    private final byte[] data;

    public SignableByteArray(byte[] aData) {
        data = aData;
    }

    public byte[] getContentData() {
        return data;
    }
}
