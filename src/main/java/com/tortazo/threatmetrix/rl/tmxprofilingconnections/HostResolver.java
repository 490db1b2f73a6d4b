/*
 * Resolves one host name to an address as a Runnable, so the blocking DNS lookup runs on whichever
 * thread executes it. The log tag is fixed once in the static initializer. run() logs a message,
 * looks the host up with InetAddress.getByName and logs the address it gets; on
 * UnknownHostException it logs a failure instead and returns.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolver implements Runnable {
    public static int sequenceStep = 1;
    public static int modulus = 2;
    public static int zeroCheck;
    private static final String logTag;

    static {
        String tag = Logger.tagFor(HostResolver.class);
        int d = magicValue() + sequenceStep;
        // With the defaults the product is 62 * 63 = 3906, and 3906 % 2 is 0, which equals the
        // unset zeroCheck, so zeroCheck stays 0.
        if (magicValue() * d % modulus != zeroCheck) {
            zeroCheck = magicValue();
        }
        logTag = tag;
    }

    public static int magicValue() {
        return 62;
    }

    private final String host;

    public HostResolver(String host) {
        this.host = host;
    }

    public static int zeroValue() { return 0; }

    @Override
    public void run() {
        try {
            String tag = HostResolver.logTag;
            Logger.Output.log(tag, StringDecoder.decodeTriple("",
                    (char) (ObfuscationState.getSeed() ^ 0x8c87dc46), (char) (StateMixer.nextValue() ^ 0x673e7c7b),
                    (char) (ObfuscationState.getSeed() ^ 0x8c87dcd6)));
            // Resolve DNS.
            InetAddress address = InetAddress.getByName(host);
            Logger.Output.logMessage(tag, StringDecoder.decodePair("",
                    (char) (KeySourceC.nextKey() ^ 0x9707234f), (char) (StateMixer.nextValue() ^ 0x673e7c1e))
                    + address + StringDecoder.decodePair("",
                    (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4bd), (char) (StateMixer.nextValue() ^ 0x673e7c14)));
        } catch (UnknownHostException e) {
            // Only UnknownHostException is caught here; the method then returns before the
            // trailing check, and any other exception propagates to the thread running this task.
            Logger.Output.log(logTag, StringDecoder.decodePair("",
                    (char) (SeedGenerator.nextSeedInt() ^ 0xa159f49a), (char) (ObfuscationState.getSeed() ^ 0x8c87dcd0)));
            return;
        }
        int dummy = magicValue() + sequenceStep;
        // As in the static block, 62 * 63 % 2 is 0 and equals zeroValue(), so sequenceStep keeps
        // its value.
        if (magicValue() * dummy % modulus != zeroValue()) {
            sequenceStep = magicValue();
        }
    }
}
