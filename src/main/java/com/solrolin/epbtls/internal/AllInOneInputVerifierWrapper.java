package com.solrolin.epbtls.internal;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * An input verifier that keeps the one a field had before: the input is good when the inner verifier (if any)
 * and this one's own check (selfishVerify) both accept it.
 */
public class AllInOneInputVerifierWrapper extends InputVerifier {

    private final AllInOneInputVerifierWrapper innerInputVerifier;

    public AllInOneInputVerifierWrapper(AllInOneInputVerifierWrapper innerInputVerifier) {
        this.innerInputVerifier = innerInputVerifier;
    }

    @Override
    public boolean verify(JComponent input) {
        return (innerInputVerifier == null || innerInputVerifier.verify(input)) && selfishVerify(input);
    }

    /**
     * This verifier's own check; accepts everything unless overridden.
     */
    public boolean selfishVerify(JComponent input) {
        return true;
    }
}
