/*
 * Wraps a String-keyed map so it can travel as one Serializable value; serializing succeeds only
 * if the map and all its values are serializable too.
 */
package cpic.zhiyutong.com.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * 用于通过Bundle传递Map
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
