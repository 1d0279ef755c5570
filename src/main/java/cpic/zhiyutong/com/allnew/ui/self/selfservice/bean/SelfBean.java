/*
 * Holds a menu response as nested plain objects: an error block of four strings and an item whose
 * menuList is a list of groups, each with a title and a list of menu entries. Every class is only
 * private fields with getters and setters; none checks or converts values. The adapters read the
 * groups and entries, and copy several entry fields into tap events and layout choices.
 */
package cpic.zhiyutong.com.allnew.ui.self.selfservice.bean;

import java.util.List;

public class SelfBean {

    /**
     * Four strings kept as given; nothing in these classes interprets code or isSuc.
     */
    private ErrorBean error;
    private ItemBean item;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ErrorBean {

        private String code;
        private String msg;
        private String name;
        private String isSuc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }
    }

    public static class ItemBean {
        /**
         * Matches the list type that SelfAdapter.setMenuListBeans accepts, one group per row.
         */
        private List<MenuListBean> menuList;

        public List<MenuListBean> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<MenuListBean> menuList) {
            this.menuList = menuList;
        }

        public static class MenuListBean {

            /**
             * Shown as the row heading; one specific value hides the row's divider.
             */
            private String title;
            /**
             * SelfAdapter loops over this list without a null check, so a bound group needs a
             * non-null list.
             */
            private List<ListsBean> lists;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public void setLists(List<ListsBean> lists) {
                this.lists = lists;
            }

            public static class ListsBean {

                /**
                 * All entry values are kept as strings, including SORT_NO, ID and the flag-like
                 * fields, so callers compare text rather than numbers or booleans.
                 */
                private String IS_NEED_USER_LEVEL;
                private String STATUS;
                /**
                 * Drives the tile text, which SelfInternalAdapter splits after 4 or 5 characters
                 * when longer than 5, and together with a null ID marks the more tile.
                 */
                private String MENU_NAME;
                private String MENU_DESC;
                private String UPDATE_TIME;
                /**
                 * Appended to a fixed base address to load the tile icon.
                 */
                private String MENU_ICON;
                private String MENU_RESOURCE;
                /**
                 * Sent, along with SORT_NO, in the badge-tap event.
                 */
                private String MENU_MODULAR;
                private String SORT_NO;
                /**
                 * Null here, together with the more name, selects the more tile; otherwise sent in
                 * normal tap events.
                 */
                private String ID;
                private String MENU_CODE;
                /**
                 * Only the exact value Y hides an entry, and only in groups after the first.
                 */
                private String IS_HIDDEN;
                /**
                 * Not filled from the other fields; set through setChoose, it decides whether the
                 * tile shows its badge and dotted border.
                 */
                private boolean isChoose;
                private boolean isMore;

                public boolean isMore() {
                    return isMore;
                }

                public void setMore(boolean more) {
                    isMore = more;
                }

                public boolean isChoose() {
                    return isChoose;
                }

                public void setChoose(boolean choose) {
                    isChoose = choose;
                }

                public String getIS_HIDDEN() {
                    return IS_HIDDEN;
                }

                public void setIS_HIDDEN(String IS_HIDDEN) {
                    this.IS_HIDDEN = IS_HIDDEN;
                }

                public String getMENU_MODULAR() {
                    return MENU_MODULAR;
                }

                public void setMENU_MODULAR(String MENU_MODULAR) {
                    this.MENU_MODULAR = MENU_MODULAR;
                }

                /**
                 * Copied unchanged into eventCode 2 events as is_need_user_level.
                 */
                public String getIS_NEED_USER_LEVEL() {
                    return IS_NEED_USER_LEVEL;
                }

                public void setIS_NEED_USER_LEVEL(String IS_NEED_USER_LEVEL) {
                    this.IS_NEED_USER_LEVEL = IS_NEED_USER_LEVEL;
                }

                public String getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(String STATUS) {
                    this.STATUS = STATUS;
                }

                public String getMENU_NAME() {
                    return MENU_NAME;
                }

                public void setMENU_NAME(String MENU_NAME) {
                    this.MENU_NAME = MENU_NAME;
                }

                public String getMENU_DESC() {
                    return MENU_DESC;
                }

                public void setMENU_DESC(String MENU_DESC) {
                    this.MENU_DESC = MENU_DESC;
                }

                public String getUPDATE_TIME() {
                    return UPDATE_TIME;
                }

                public void setUPDATE_TIME(String UPDATE_TIME) {
                    this.UPDATE_TIME = UPDATE_TIME;
                }

                public String getMENU_ICON() {
                    return MENU_ICON;
                }

                public void setMENU_ICON(String MENU_ICON) {
                    this.MENU_ICON = MENU_ICON;
                }

                public String getMENU_RESOURCE() {
                    return MENU_RESOURCE;
                }

                public void setMENU_RESOURCE(String MENU_RESOURCE) {
                    this.MENU_RESOURCE = MENU_RESOURCE;
                }

                public String getSORT_NO() {
                    return SORT_NO;
                }

                public void setSORT_NO(String SORT_NO) {
                    this.SORT_NO = SORT_NO;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getMENU_CODE() {
                    return MENU_CODE;
                }

                public void setMENU_CODE(String MENU_CODE) {
                    this.MENU_CODE = MENU_CODE;
                }
            }
        }
    }
}
