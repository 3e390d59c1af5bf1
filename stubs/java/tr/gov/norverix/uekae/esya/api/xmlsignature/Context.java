// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.xmlsignature;

import java.io.File;

import tr.gov.norverix.uekae.esya.api.xmlsignature.config.Config;

/** The base for relative document paths, and the settings. */
public class Context {
    private final File base;
    Config config;

    public Context(String aBaseURI) {
        this(new File(aBaseURI));
    }

    public Context(File aBase) {
        base = aBase;
    }

    public void setConfig(Config aConfig) {
        config = aConfig;
    }

    File resolve(String aPath) {
        File dosya = new File(aPath);
        return dosya.isAbsolute() ? dosya : new File(base, aPath);
    }
}
