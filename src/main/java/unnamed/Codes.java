/*
 * Holds a flat set of string codes as constants, which other code compares against or sends by
 * value. Every field in an interface is implicitly public, static and final, so any class can read
 * these without an instance or an import beyond this type.
 */
package unnamed;

/**
 * Two names, CODE_21 and CODE_21_ALT, hold the same "21" value, so code that compares strings or
 * maps by value sees them as one code. Values are strings, not numbers, so compare them with
 * equals.
 */
public interface Codes {
    String CODE_21_ALT = "21";
    String CODE_70070 = "70070";
    String CODE_30010 = "30010";
    String CODE_20 = "20";
    String CODE_40003 = "40003";
    String CODE_30001 = "30001";
    String CODE_40025 = "40025";
    String CODE_40007 = "40007";
    String CODE_30004 = "30004";
    String CODE_80072 = "80072";
    String CODE_40033 = "40033";
    String CODE_40018 = "40018";
    String CODE_30002 = "30002";
    String CODE_40019 = "40019";
    String CODE_40012 = "40012";
    String CODE_40031 = "40031";
    String CODE_40023 = "40023";
    String CODE_40024 = "40024";
    String CODE_40016 = "40016";
    String CODE_21 = "21";
    String CODE_40032 = "40032";
    String CODE_40050 = "40050";
    String CODE_40020 = "40020";
    String CODE_30011 = "30011";
    String CODE_30012 = "30012";
    String CODE_40029 = "40029";
    String CODE_30006 = "30006";
    String CODE_40005 = "40005";
    String CODE_40054 = "40054";
    String CODE_40017 = "40017";
    String CODE_40026 = "40026";
    String CODE_40051 = "40051";
    String CODE_40009 = "40009";
    String CODE_30005 = "30005";
    String CODE_40002 = "40002";
    String CODE_40013 = "40013";
    String CODE_40014 = "40014";
    String CODE_30008 = "30008";
    String CODE_30009 = "30009";
    String CODE_40034 = "40034";
    String CODE_40008 = "40008";
    String CODE_40004 = "40004";
    String CODE_40006 = "40006";
    String CODE_40021 = "40021";
    String CODE_40022 = "40022";
    String CODE_40015 = "40015";
    String CODE_40001 = "40001";
}
