package decoder;

import common.BitStream;
import exceptions.ChecksumException;
import exceptions.FormatException;

/**
 * Base decoder class
 */
public abstract class Decoder {

    public final BitStream source;
    public final BitReader bits;


    /**
     * Constructor
     *
     * @param source bit source
     */
    public Decoder(BitStream source) {
        this.source = source;
        bits = new BitReader(source);
    }


    /**
     * Returns an implementation class for the next decoding method,
     * chosen from the leading bits of the source.
     *
     * @param source bit source
     * @return decoder
     * @throws IllegalStateException if no decoder matches the bits
     */
    public static Decoder create(BitStream source) {
        // Prefixes are tested from shortest to longest. Each later read only sees sources that
        // matched none of the earlier checks, so reordering them changes which decoder is chosen.
        if (source.testBit(1)) {
            // 1
            return new RawDecoder(source);
        }
        if (!source.testBit(2)) {
            return new FallbackDecoder(source);
        }
        switch (BitReader.readBits(source, 1, 4)) {
            case 0x04:
                // 0100
                return new ImageDecoder(source);
            case 0x05:
                // 0101
                return new MetaDecoder(source);
        }
        // Only the 4-bit prefixes 0110 and 0111 reach here. This read splits 0110 into 01100 and
        // 01101.
        switch (BitReader.readBits(source, 1, 5)) {
            case 0x0C:
                return new HuffmanDecoder(source);
            case 0x0D:
                return new SpecialDecoder(source);
        }
        // The lowest bit picks "310" or "320", and the two bits above it pick "11", "13", "15" or
        // "17". For example, 0111010 = 0x3A gives "310", "13".
        switch (BitReader.readBits(source, 1, 7)) {
            case 0x38:
                return new TableDecoder(source, "310", "11");
            case 0x39:
                return new TableDecoder(source, "320", "11");
            case 0x3A:
                return new TableDecoder(source, "310", "13");
            case 0x3B:
                return new TableDecoder(source, "320", "13");
            case 0x3C:
                return new TableDecoder(source, "310", "15");
            case 0x3D:
                return new TableDecoder(source, "320", "15");
            case 0x3E:
                return new TableDecoder(source, "310", "17");
            case 0x3F:
                return new TableDecoder(source, "320", "17");
            default:
                throw new IllegalStateException("unknown decoder: " + source);
        }
    }

    /**
     * @return the bit source
     */
    public final BitStream getSource() {
        return source;
    }

    /**
     * @return the bit reader
     */
    public final BitReader getBits() {
        return bits;
    }


    /**
     * Extract decoded data
     *
     * @return decoded data
     * @throws FormatException
     * @throws ChecksumException
     */
    public abstract String decode() throws FormatException, ChecksumException;
}
