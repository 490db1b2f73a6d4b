package com.landalio.rl;

public final class ConstantStrings {

    public static final String label01;

    public static final String label02;

    public static final String label03;

    public static final String label04;

    public static final String label05;

    public static final String label06;

    public static final String label07;

    public static final String label08;

    public static final String label09;

    public static final String label10;

    public static final String label11;

    public static final String label12;

    public static final String label13;

    public static final String label14;

    public static final String label15;

    public static final String label16;

    public static final String label17;

    public static final String label18;

    public static final String label19;

    public static final String label20;

    public static final String label21;

    public static final String label22;

    public static final String label23;

    public static final String label24;

    public static final String label25;

    public static final String label26;

    public static final String label27;

    public static final String label28;

    public static final String label29;

    public static final String label30;

    public static final String label31;

    public static final String label32;

    public static final String label33;

    public static final String label34;

    public static final String label35;

    private ConstantStrings() {
    }

    static {
        label01 = StringDecoder.decode("^", (char) (0x58772560 ^ SeedSource.nextSeed()), (char) (0x40fbcd5f ^ SeedGenerator.nextSeedInt()));
        label02 = StringDecoder.decode("`", (char) (0x40fbcd64 ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd50 ^ SeedGenerator.nextSeedInt()));
        label03 = StringDecoder.decode("T", (char) (0xfff24a7d ^ SeedProvider.nextSeed()), (char) (0xfff24a34 ^ SeedProvider.nextSeed()));
        label04 = StringDecoder.decode("M", (char) (0x23b5f563 ^ SeedHolder.getSeed()), (char) (0x40fbcd5f ^ SeedGenerator.nextSeedInt()));
        label05 = StringDecoder.decodeWithIndex(".", (char) (0xfff24a06 ^ SeedProvider.nextSeed()), (char) (0x58772531 ^ SeedSource.nextSeed()), (char) (0x23b5f5ec ^ SeedHolder.getSeed()));
        label06 = StringDecoder.decodeWithIndex("i", (char) (0x23b5f544 ^ SeedHolder.getSeed()), (char) (0x23b5f54c ^ SeedHolder.getSeed()), (char) (0x23b5f5e9 ^ SeedHolder.getSeed()));
        label07 = StringDecoder.decode("F", (char) (0x40fbcd0f ^ SeedGenerator.nextSeedInt()), (char) (0xfff24a3c ^ SeedProvider.nextSeed()));
        label08 = StringDecoder.decodeWithIndex("n", (char) (0x40fbcd51 ^ SeedGenerator.nextSeedInt()), (char) (0x23b5f5f9 ^ SeedHolder.getSeed()), (char) (0x40fbcd5f ^ SeedGenerator.nextSeedInt()));
        label09 = StringDecoder.decodeWithIndex("\u001f", (char) (0xfff24a63 ^ SeedProvider.nextSeed()), (char) (0x58772551 ^ SeedSource.nextSeed()), (char) (0xfff24a37 ^ SeedProvider.nextSeed()));
        label10 = StringDecoder.decodeWithIndex("m", (char) (0x23b5f5c2 ^ SeedHolder.getSeed()), (char) (0xfff24a08 ^ SeedProvider.nextSeed()), (char) (0x40fbcd5d ^ SeedGenerator.nextSeedInt()));
        label11 = StringDecoder.decode("\b", (char) (0xfff24ad1 ^ SeedProvider.nextSeed()), (char) (0x23b5f5ec ^ SeedHolder.getSeed()));
        label12 = StringDecoder.decodeWithIndex("*", (char) (0xfff24a47 ^ SeedProvider.nextSeed()), (char) (0x23b5f5b9 ^ SeedHolder.getSeed()), (char) (0x23b5f5ec ^ SeedHolder.getSeed()));
        label13 = StringDecoder.decodeWithIndex("\t", (char) (0x5877252a ^ SeedSource.nextSeed()), (char) (0x587725ef ^ SeedSource.nextSeed()), (char) (0x23b5f5ed ^ SeedHolder.getSeed()));
        label14 = StringDecoder.decode("<", (char) (0x23b5f50e ^ SeedHolder.getSeed()), (char) (0x58772595 ^ SeedSource.nextSeed()));
        label15 = StringDecoder.decode("/", (char) (0xfff24af6 ^ SeedProvider.nextSeed()), (char) (0x40fbcd59 ^ SeedGenerator.nextSeedInt()));
        label16 = StringDecoder.decodeWithIndex("\u0007", (char) (0xfff24a42 ^ SeedProvider.nextSeed()), (char) (0x23b5f5b7 ^ SeedHolder.getSeed()), (char) (0x23b5f5ed ^ SeedHolder.getSeed()));
        label17 = StringDecoder.decodeWithIndex("2", (char) (0x23b5f5f1 ^ SeedHolder.getSeed()), (char) (0x40fbcd73 ^ SeedGenerator.nextSeedInt()), (char) (0xfff24a35 ^ SeedProvider.nextSeed()));
        label18 = StringDecoder.decodeWithIndex("S", (char) (0x5877257d ^ SeedSource.nextSeed()), (char) (0x40fbcd3c ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd5f ^ SeedGenerator.nextSeedInt()));
        label19 = StringDecoder.decodeWithIndex("z", (char) (0xfff24a6b ^ SeedProvider.nextSeed()), (char) (0x40fbcdcd ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd5b ^ SeedGenerator.nextSeedInt()));
        label20 = StringDecoder.decode("g", (char) (0x23b5f56f ^ SeedHolder.getSeed()), (char) (0xfff24a37 ^ SeedProvider.nextSeed()));
        label21 = StringDecoder.decode("\b", (char) (0xfff24aa5 ^ SeedProvider.nextSeed()), (char) (0x40fbcd5c ^ SeedGenerator.nextSeedInt()));
        label22 = StringDecoder.decode("\u001e", (char) (0x40fbcd7a ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd5a ^ SeedGenerator.nextSeedInt()));
        label23 = StringDecoder.decodeWithIndex("+", (char) (0xfff24a0c ^ SeedProvider.nextSeed()), (char) (0x40fbcde7 ^ SeedGenerator.nextSeedInt()), (char) (0x5877259f ^ SeedSource.nextSeed()));
        label24 = StringDecoder.decode("\u0016", (char) (0x23b5f5bc ^ SeedHolder.getSeed()), (char) (0x23b5f5e8 ^ SeedHolder.getSeed()));
        label25 = StringDecoder.decode("G", (char) (0x23b5f56c ^ SeedHolder.getSeed()), (char) (0x40fbcd5d ^ SeedGenerator.nextSeedInt()));
        label26 = StringDecoder.decode("X", (char) (0x40fbcde4 ^ SeedGenerator.nextSeedInt()), (char) (0xfff24a3c ^ SeedProvider.nextSeed()));
        label27 = StringDecoder.decode("F", (char) (0x58772500 ^ SeedSource.nextSeed()), (char) (0x40fbcd59 ^ SeedGenerator.nextSeedInt()));
        label28 = StringDecoder.decode("j", (char) (0xfff24a3c ^ SeedProvider.nextSeed()), (char) (0x40fbcd58 ^ SeedGenerator.nextSeedInt()));
        label29 = StringDecoder.decode("8", (char) (0x23b5f52d ^ SeedHolder.getSeed()), (char) (0xfff24a31 ^ SeedProvider.nextSeed()));
        label30 = StringDecoder.decode("`", (char) (0x23b5f59a ^ SeedHolder.getSeed()), (char) (0x5877259d ^ SeedSource.nextSeed()));
        label31 = StringDecoder.decodeWithIndex("'", (char) (0x587725de ^ SeedSource.nextSeed()), (char) (0x40fbcdbe ^ SeedGenerator.nextSeedInt()), (char) (0xfff24a37 ^ SeedProvider.nextSeed()));
        label32 = StringDecoder.decode("\u0019", (char) (0x40fbcd7b ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd50 ^ SeedGenerator.nextSeedInt()));
        label33 = StringDecoder.decodeWithIndex("\u0005", (char) (0x5877255f ^ SeedSource.nextSeed()), (char) (0x40fbcd4b ^ SeedGenerator.nextSeedInt()), (char) (0x23b5f5ee ^ SeedHolder.getSeed()));
        label34 = StringDecoder.decodeWithIndex("`", (char) (0x40fbcdbd ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcd00 ^ SeedGenerator.nextSeedInt()), (char) (0x23b5f5ee ^ SeedHolder.getSeed()));
        label35 = StringDecoder.decodeWithIndex("b", (char) (0x40fbcd05 ^ SeedGenerator.nextSeedInt()), (char) (0x40fbcdde ^ SeedGenerator.nextSeedInt()), (char) (0x5877259e ^ SeedSource.nextSeed()));
    }

}
