/*
 * Finds the neighbour before or after a given value in an array, optionally wrapping around the
 * ends. The generic getLast and getNext scan for the first element that ObjectUtils.isEquals
 * matches with current and step one place back or forward; the three-argument forms pass null as
 * the default, and the long and int forms convert the array through ObjectUtils and call the
 * generic ones.
 */
package cpic.zhiyutong.com.utils;

public class ArrayUtils {

    private ArrayUtils() {
        // Throwing here blocks instantiation, including through reflection.
        throw new AssertionError();
    }

    public static <V> boolean isEmpty(V[] source) {
        return source == null || source.length == 0;
    }

    /**
     * Example with {a, b, c}: current b gives a; current a gives c when cycle is true and
     * defaultValue when false; a value not in the array, or a null or empty array, gives
     * defaultValue. With duplicates the first match decides.
     */
    public static <V> V getLast(V[] source, V current, V defaultValue, boolean cycle) {
        if (isEmpty(source)) {
            return defaultValue;
        }

        int index = -1;
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(current, source[i])) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return defaultValue;
        }

        V result;
        if (index == 0) {
            result = cycle ? source[source.length - 1] : defaultValue;
        } else {
            result = source[index - 1];
        }
        return result;
    }

    public static <V> V getNext(V[] source, V current, V defaultValue, boolean cycle) {
        if (isEmpty(source)) {
            return defaultValue;
        }

        int index = -1;
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(current, source[i])) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return defaultValue;
        }

        V result;
        // Mirror of getLast: current c in {a, b, c} gives a with cycle and defaultValue without.
        if (index == source.length - 1) {
            result = cycle ? source[0] : defaultValue;
        } else {
            result = source[index + 1];
        }
        return result;
    }

    public static <V> V getLast(V[] source, V current, boolean cycle) {
        return getLast(source, current, null, cycle);
    }

    public static <V> V getNext(V[] source, V current, boolean cycle) {
        return getNext(source, current, null, cycle);
    }

    public static long getLast(long[] source, long current, long defaultValue, boolean cycle) {
        // Unlike the generic forms, an empty primitive array throws instead of returning
        // defaultValue, and a null one fails on the length read.
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getLast(ObjectUtils.transformLongArray(source), current, defaultValue, cycle);
    }

    public static long getNext(long[] source, long current, long defaultValue, boolean cycle) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.transformLongArray(source), current, defaultValue, cycle);
    }

    public static int getLast(int[] source, int current, int defaultValue, boolean cycle) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getLast(ObjectUtils.transformIntArray(source), current, defaultValue, cycle);
    }

    public static int getNext(int[] source, int current, int defaultValue, boolean cycle) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.transformIntArray(source), current, defaultValue, cycle);
    }
}
