/*
 * Holds a two-level list of entries, each with content, id, level, parent id and menu strings.
 * Top-level ItemBean objects each carry a list of Children, and Children has the same five strings
 * but no list of its own. All types implement Serializable so the whole structure can be written
 * by Java serialization, and accessors store and return values unchanged.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

public class ProblemEntity extends AbsReEntity implements Serializable {


    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * problemLevel and problemParentId are plain strings with no check against the actual nesting.
     * Nothing stops a top-level item and a child from carrying the same level or an unrelated
     * parent id.
     */
    public static class ItemBean implements Serializable {
        private String problemContent;
        private String problemId;
        private String problemLevel;
        private String problemParentId;
        private String problemMenu;
        /**
         * Null until setChildren runs; code walking the structure has to handle both null and an
         * empty list before reading second-level entries.
         */
        private List<Children> children;

        public String getProblemParentId() {
            return problemParentId;
        }

        public void setProblemParentId(String problemParentId) {
            this.problemParentId = problemParentId;
        }

        public String getProblemContent() {
            return problemContent;
        }

        public void setProblemContent(String problemContent) {
            this.problemContent = problemContent;
        }

        public String getProblemId() {
            return problemId;
        }

        public void setProblemId(String problemId) {
            this.problemId = problemId;
        }

        public String getProblemLevel() {
            return problemLevel;
        }

        public void setProblemLevel(String problemLevel) {
            this.problemLevel = problemLevel;
        }

        public String getProblemMenu() {
            return problemMenu;
        }

        public void setProblemMenu(String problemMenu) {
            this.problemMenu = problemMenu;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        /**
         * Lacks a children field, so a structure built from these types stops at two levels; a
         * third level would need a new list field here.
         */
        public static class Children implements Serializable {

            private String problemContent;
            private String problemId;
            private String problemLevel;
            private String problemParentId;
            private String problemMenu;

            public String getProblemParentId() {
                return problemParentId;
            }

            public void setProblemParentId(String problemParentId) {
                this.problemParentId = problemParentId;
            }

            public String getProblemContent() {
                return problemContent;
            }

            public void setProblemContent(String problemContent) {
                this.problemContent = problemContent;
            }

            public String getProblemId() {
                return problemId;
            }

            public void setProblemId(String problemId) {
                this.problemId = problemId;
            }

            public String getProblemLevel() {
                return problemLevel;
            }

            public void setProblemLevel(String problemLevel) {
                this.problemLevel = problemLevel;
            }

            public String getProblemMenu() {
                return problemMenu;
            }

            public void setProblemMenu(String problemMenu) {
                this.problemMenu = problemMenu;
            }
        }
    }
}
