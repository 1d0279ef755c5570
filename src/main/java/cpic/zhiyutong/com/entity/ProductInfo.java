/*
 * Holds one product's display data as plain strings, with getters, setters and a toString.
 * ProductList extends it, so ProductList items carry these same fields and print in the same
 * ProductInfo{...} form.
 */
package cpic.zhiyutong.com.entity;

import com.google.gson.annotations.Expose;

public class ProductInfo {
    /**
     * check_comp_white_list 公司白名单
     * policyLink  政策链接
     * tag 产品标签
     */

    private String productToken;
    private String productName;
    private String template;
    /**
     * premium is a string, so a value like "99.00" must be parsed before arithmetic, and sorting
     * by it as text puts "100" before "99".
     */
    private String premium;
    private String productState;
    private String inFavorite;
    private String resume;
    private String headImg;
    private String productType;
    private String imgName;
    private String policyLink;
    /**
     * Named with underscores, so with Gson's default field naming the JSON key must be
     * check_comp_white_list exactly.
     */
    private String check_comp_white_list;
    @Expose(deserialize = false)
    private String headImgPath;
    private String tag;

    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCheck_comp_white_list() {
        return check_comp_white_list;
    }

    public void setCheck_comp_white_list(String check_comp_white_list) {
        this.check_comp_white_list = check_comp_white_list;
    }

    public String getPolicyLink() {
        return policyLink;
    }

    public void setPolicyLink(String policyLink) {
        this.policyLink = policyLink;
    }

    public String getProductToken() {
        return productToken;
    }

    public void setProductToken(String productToken) {
        this.productToken = productToken;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getInFavorite() {
        return inFavorite;
    }

    public void setInFavorite(String inFavorite) {
        this.inFavorite = inFavorite;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getHeadImgPath() {
        return headImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Includes eleven fields and leaves out policyLink, check_comp_white_list, tag and
        // productId. A null field prints inside the quotes, e.g. premium='null', so it looks the
        // same as the text null.
        return "ProductInfo{" +
                "productToken='" + productToken + '\'' +
                ", productName='" + productName + '\'' +
                ", template='" + template + '\'' +
                ", premium='" + premium + '\'' +
                ", productState='" + productState + '\'' +
                ", inFavorite='" + inFavorite + '\'' +
                ", resume='" + resume + '\'' +
                ", headImg='" + headImg + '\'' +
                ", productType='" + productType + '\'' +
                ", imgName='" + imgName + '\'' +
                ", headImgPath='" + headImgPath + '\'' +
                '}';
    }
}
