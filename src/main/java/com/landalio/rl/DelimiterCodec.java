package com.landalio.rl;

public class DelimiterCodec extends CodecBase {

    public DelimiterCodec() {
        super(StringDecoder.decode("",
                (char) (SeedSource.nextSeed() ^ 0x587725d2),
                (char) (SeedSource.nextSeed() ^ 0x5877259a)), 10);
    }
}
