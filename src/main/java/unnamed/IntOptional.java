/*
 * An immutable optional holder for a primitive int that pairs a presence flag with a value. Empty
 * results all share one static instance, and present ones come from of or ofNullable. When empty,
 * map, mapInt, filter, mapToDouble, mapToLong and toOptionalLong return an empty result without
 * calling their function, so chained calls pass an empty value through untouched. Equality and
 * hashing depend only on the presence flag and the value.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntOptional {
    // If true then the value is present, otherwise indicates no value is present
    private final boolean isPresent;
    // The held value; 0 when no value is present
    private final int value;

    /**
     * The private no-argument constructor is used only here, so every empty IntOptional is this
     * one instance.
     */
    private static final IntOptional EMPTY = new IntOptional();

    private IntOptional() {
        this.isPresent = false;
        this.value = 0;
    }

    public static IntOptional empty() {
        return EMPTY;
    }

    /**
     * A null Integer maps to the shared empty instance; any other value is unboxed into a present
     * one.
     */
    public static IntOptional ofNullable(Integer value) {
        return value == null ? EMPTY :
                new IntOptional(value.intValue()); // explicit null check required in this case
    }

    public static IntOptional of(int value) {
        return new IntOptional(value);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IntOptional)) {
            return false;
        }

        IntOptional other = (IntOptional) obj;
        // Two present values compare by their ints; otherwise they are equal only when both are
        // empty. For example, of(0) and empty() differ even though both hold 0.
        return (isPresent && other.isPresent)
                ? value == other.value
                : isPresent == other.isPresent;
    }

    @Override
    public int hashCode() {
        // Empty hashes to 0, the same as of(0); equals still tells them apart.
        return isPresent ? value : 0;
    }


    @Override
    public String toString() {
        return isPresent
                ? String.format("OptionalInt[%s]", value)
                : "OptionalInt.empty";
    }


    public int getAsInt() {
        return getValue();
    }


    public boolean isEmpty() {
        return !isPresent();
    }

    /**
     * 带返回的执行
     */
    public <R> R transform(ObjFunction<IntOptional, R> fun) {
        // The function receives this optional itself, so unlike map it runs even when no value is
        // present.
        Checks.requireNonNull(fun);
        return fun.apply(this);
    }


    /**
     * U map -> Optional
     * 如果不存在值，则返回一个空 Optional。否则将执行给定功能转换的结果返回到 Optional。
     *
     * @param mapper Lambda
     */
    public <U> ValueOptional<U> map(IntToObjFunction<U> mapper) {
        // When empty, mapper is never called and an empty ValueOptional is returned.
        if (!isPresent()) {
            return ValueOptional.empty();
        }
        return ValueOptional.of(mapper.apply(value));
    }


    public IntOptional ifEmptyRun(Runnable action) {
        if (!isPresent()) {
            action.run();
        }
        return this;
    }

    /**
     * 如果当前值存在，则返回该值，否则返回给定的值
     */
    public int orElse(int other) {
        return isPresent ? value : other;
    }

    /**
     * 过滤
     * 如果没有值，return 自身 不进行任何操作
     * 有值，true 返回自身，false 进行 empty的操作
     */
    public IntOptional filter(IntCondition predicate) {
        if (!isPresent()) {
            return this;
        }
        // A failing predicate turns a present value into empty; for example, of(5).filter(v -> v >
        // 10) gives empty(), while of(12) keeps itself.
        return predicate.test(value) ? this : empty();
    }

    /**
     * if (有值) 执行 value
     */
    public IntOptional peek(IntAction action) {
        ifPresent(action);
        return this;
    }

    /**
     * 如果有值，返回该值，否则抛出一个异常
     */
    public <X extends Throwable> int orElseThrow(ValueSupplier<X> exceptionSupplier) throws X {
        // The supplier is called only when empty, and the exception it returns is the one thrown.
        if (!isPresent) {
            throw exceptionSupplier.get();
        } else {
            return value;
        }
    }

    public boolean isPresent() {
        return isPresent;
    }

    public IntOptional mapInt(IntOperator mapper) {
        if (!isPresent()) {
            return empty();
        }
        return IntOptional.of(mapper.applyAsInt(value));
    }


    public int getValue() {
        // getAsInt delegates here, so both throw NoSuchElementException on an empty instance
        // instead of returning the stored 0.
        if (!isPresent) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public IntOptional filterNot(IntCondition predicate) {
        // Keeps the value only when the predicate is false, by filtering with the negated
        // predicate.
        return this.filter(IntCondition.Util.negate(predicate));
    }


    public DoubleOptional mapToDouble(IntToDoubleMapper mapper) {
        if (!isPresent()) {
            return DoubleOptional.empty();
        }
        return DoubleOptional.of(mapper.applyAsDouble(value));
    }

    public LongOptional toOptionalLong() {
        if (!isPresent()) {
            return LongOptional.empty();
        }
        // The int is widened to long, so every value carries over exactly.
        return LongOptional.of(value);
    }


    public void ifPresent(IntAction consumer) {
        if (isPresent) {
            consumer.accept(value);
        }
    }

    public void ifPresentOrElse(IntAction action, Runnable emptyAction) {
        if (isPresent) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }


    public int orElseGet(IntProvider other) {
        // Unlike orElse, whose fallback the caller evaluates up front, this calls the provider
        // only when empty.
        return isPresent ? value : other.getAsInt();
    }

    public IntOptional or(ValueSupplier<IntOptional> supplier) {
        if (isPresent()) {
            return this;
        } else {
            // The supplier is checked and consulted only on the empty path, and its result is
            // passed through Checks.requireNonNull before being returned.
            Checks.requireNonNull(supplier);
            return Checks.requireNonNull(supplier.get());
        }
    }

    public LongResult mapToLong(IntToLongMapper mapper) {
        if (!isPresent()) {
            return LongResult.empty();
        }
        return LongResult.of(mapper.applyAsLong(value));
    }

    private IntOptional(int value) {
        this.isPresent = true;
        this.value = value;
    }

}
