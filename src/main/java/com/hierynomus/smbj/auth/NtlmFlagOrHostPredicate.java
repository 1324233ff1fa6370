package com.hierynomus.smbj.auth;

import com.hierynomus.ntlm.messages.NtlmChallenge;
import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;

import j$.util.function.Predicate$_CC;

import java.net.URL;
import java.util.function.Predicate;

// Mode 0 checks a negotiate flag against an NTLM challenge; any other mode checks a URL's host prefix.
public final class NtlmFlagOrHostPredicate implements Predicate {
    /**
     * Selects the branch in test: 0 means NTLM, any other value means URL.
     */
    public final int mode;
    /**
     * Must be an NtlmChallenge for mode 0 and a URL otherwise, or test throws ClassCastException.
     */
    public final Object target;

    public NtlmFlagOrHostPredicate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        // Both branches give the same default negation.
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object value) {
        switch (this.mode) {
            case 0:
                return ((NtlmChallenge) this.target).getNegotiateFlags().contains((NtlmNegotiateFlag) value);
            default:
                // Case-sensitive prefix check; an empty prefix matches every host, and a null
                // prefix throws.
                String prefix = (String) value;
                return ((URL) this.target).getHost().startsWith(prefix);
        }
    }
}
