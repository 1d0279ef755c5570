/*
 * Static helpers for null-aware equality and ordering, turning null into an empty string, and
 * copying between primitive and boxed long and int arrays.
 */
package cpic.zhiyutong.com.utils;

/**
 * Object类工具
 */
public class ObjectUtils {

    /**
     * Throwing here stops the class from being instantiated, even through reflection, so only the
     * static methods can be used.
     */
    private ObjectUtils() {
        throw new AssertionError();
    }

    /**
     * 比较两个对象是否相等
     *
     * @param actual 实际
     * @param expect 预期
     * @return boolean
     */
    public static boolean isEquals(Object actual, Object expect) {
        // The identity test handles the both-null and same-reference cases first. After that, a
        // null actual equals only a null expect, and a non-null actual decides through its own
        // equals.
        return actual == expect || (actual == null ? expect == null : actual.equals(expect));
    }

    /**
     * null object to empty string
     *
     * @param obj 传入判断的Object对象
     * @return String
     */
    public static String nullStrToEmpty(Object obj) {
        // Strings are returned unchanged, and any other non-null object goes through its toString.
        return obj == null ? "" : obj instanceof String ? (String) obj : obj.toString();
    }

    /**
     * long类型数组转化Long对象数组
     *
     * @param longArray
     * @return
     */
    public static Long[] transformLongArray(long longArray[]) {
        Long objectArray[] = new Long[longArray.length];
        for (int i = 0; i < longArray.length; i++) {
            objectArray[i] = longArray[i];
        }
        return objectArray;
    }

    /**
     * Long对象数组转化long类型数组
     *
     * @param objectArray
     * @return
     */
    public static long[] transformLongArray(Long objectArray[]) {
        long longArray[] = new long[objectArray.length];
        for (int i = 0; i < objectArray.length; i++) {
            // Unboxing throws NullPointerException if any element is null, and a null array fails
            // when its length is read.
            longArray[i] = objectArray[i];
        }
        return longArray;
    }

    /**
     * int类型数组转化Integer对象数组
     *
     * @param intArray
     * @return
     */
    public static Integer[] transformIntArray(int intArray[]) {
        Integer integer[] = new Integer[intArray.length];
        for (int i = 0; i < intArray.length; i++) {
            integer[i] = intArray[i];
        }
        return integer;
    }

    /**
     * Integer数组转换成int数组
     *
     * @param integers
     * @return
     */
    public static int[] transformIntArray(Integer integers[]) {
        int intArray[] = new int[integers.length];
        for (int i = 0; i < integers.length; i++) {
            // As in the long version, a null element throws NullPointerException when it is
            // unboxed.
            intArray[i] = integers[i];
        }
        return intArray;
    }

    /**
     * 泛型比较的方法
     *
     * @param object1
     * @param object2
     * @param <V>
     * @return
     */
    public static <V> int compare(V object1, V object2) {
        // Nulls sort before any non-null value and are equal to each other; for example,
        // compare(null, 5) is -1 and compare(5, null) is 1.
        if (object1 == null) {
            return object2 == null ? 0 : -1;
        } else if (object2 == null) {
            return 1;
        }
        // Non-null values must implement Comparable, or the cast throws ClassCastException.
        return ((Comparable) object1).compareTo(object2);
    }
}
