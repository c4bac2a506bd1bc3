package codec.qr;

/**
 * The four error correction levels, each with the bits it is encoded as.
 */
public enum ErrorCorrectionLevel {

    /**
     * Declaration order differs from bit order, so ordinal() is not the bits: L is ordinal 0 but
     * bits 1.
     */
    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    // Levels indexed by their bits.
    private static final ErrorCorrectionLevel[] ENCODING_ORDER = {
            M,
            L,
            H,
            Q,
    };

    private final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    /**
     * @return the bits of this level
     */
    public int getBits() {
        return bits;
    }
}
