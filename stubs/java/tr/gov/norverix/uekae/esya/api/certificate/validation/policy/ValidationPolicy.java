// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.certificate.validation.policy;

import org.w3c.dom.Document;

/** A certificate validation policy, as read from its XML file. */
public class ValidationPolicy {
    private final Document policy;

    ValidationPolicy(Document aPolicy) {
        policy = aPolicy;
    }
}
