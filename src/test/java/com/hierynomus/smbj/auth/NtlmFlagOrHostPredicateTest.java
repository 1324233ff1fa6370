/*
 * Checks both modes of NtlmFlagOrHostPredicate. In mode 0 it tests negotiate flags against a
 * parsed NTLM CHALLENGE message. In any other mode it tests whether a URL's host starts with the
 * given text.
 */
package com.hierynomus.smbj.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hierynomus.ntlm.messages.NtlmChallenge;
import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;
import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;

import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class NtlmFlagOrHostPredicateTest {

    @Test
    public void mode0TellsWhetherTheChallengeHasTheFlag() throws Exception {
        // A CHALLENGE message with no target name or info, negotiating Unicode and NTLM.
        ByteBuffer message = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN);
        // The 56 bytes are the 8-byte signature, type 2, an empty 8-byte target name field and the
        // flags, with the rest left zero. 0x201 sets bit 0x1 (Unicode) and bit 0x200 (NTLM), and
        // the seal bit is clear.
        message.put("NTLMSSP\0".getBytes(StandardCharsets.US_ASCII)).putInt(2).putLong(0).putInt(0x201);
        NtlmChallenge challenge = new NtlmChallenge();
        challenge.read(new Buffer.PlainBuffer(message.array(), Endian.LE));

        NtlmFlagOrHostPredicate hasFlag = new NtlmFlagOrHostPredicate(challenge, 0);
        assertTrue(hasFlag.test(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_NTLM));
        assertFalse(hasFlag.test(NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_SEAL));
    }

    @Test
    public void otherModesTellWhetherTheHostStartsWithTheText() throws Exception {
        // The host is media.example.org, which starts with "media." but not with "example", so the
        // test is on the prefix, not on a substring.
        NtlmFlagOrHostPredicate hostStarts = new NtlmFlagOrHostPredicate(new URL("http://media.example.org/a"), 1);
        assertTrue(hostStarts.test("media."));
        assertFalse(hostStarts.test("example"));
    }
}
