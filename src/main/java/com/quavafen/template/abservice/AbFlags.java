/*
 * Gives names to integer experiment ids as interface constants; all nineteen values are distinct,
 * and their order of declaration carries no meaning.
 */
package com.quavafen.template.abservice;

/** AB experiment ids. */
public interface AbFlags {

    /**
     * Interface fields are implicitly public, static and final, so the explicit modifiers here
     * change nothing.
     */
    public static final int abFlag629 = 629;

    public static final int abFlag616 = 616;

    public static final int abFlag586 = 586;

    public static final int abFlag628 = 628;

    public static final int abFlag651 = 651;

    public static final int abFlag659 = 659;

    public static final int abFlag656 = 656;

    public static final int abFlag638 = 638;

    public static final int abFlag650 = 650;

    public static final int abFlag630 = 630;

    public static final int abFlag438 = 438;

    public static final int abFlag496 = 496;

    public static final int abFlag433 = 433;

    public static final int abFlag631 = 631;

    public static final int abFlag663 = 663;

    public static final int abFlag447 = 447;

    public static final int abFlag432 = 432;

    public static final int abFlag477 = 477;

    public static final int abFlag686 = 686;

}
