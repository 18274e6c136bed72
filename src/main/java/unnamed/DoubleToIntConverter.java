package unnamed;

/**
 * Double类型转int类型
 */
public interface DoubleToIntConverter {
    /**
     * Converts the double param to an int.
     *
     * @param param the value to convert
     * @return the conversion result
     */
    int toInt(double param);
}
