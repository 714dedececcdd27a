/*
 * Serializable group made of a parentName and a list of Child id and name pairs. Child must be
 * Serializable too, because the list holds Child instances and serializing the outer object writes
 * them as well.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class OneSpec implements Serializable {

    private String parentName;
    private List<Child> child;

    public String getParentName() {
        return parentName;
    }

    public List<Child> getChild() {
        return child;
    }

    public static class Child implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
