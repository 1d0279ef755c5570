package cpic.zhiyutong.com.entity;

/**
 * Adds nothing; list elements take all fields and toString from ProductInfo.
 */
public class ProductList extends ProductInfo {//此处的产品对象 继承自产品信息  统一使用ProductInfo
}
