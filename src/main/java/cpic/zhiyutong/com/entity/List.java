/*
 * One fund allocation row that callers fill through setters. The class name clashes with
 * java.util.List, so a file that uses both must qualify one of them.
 */
package cpic.zhiyutong.com.entity;

/**
 * 投资比例变更的一项（KHT013 的 list）
 */
public class List {

    private String fundId;
    private String fundName;
    private String investRate;

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setInvestRate(String investRate) {
        this.investRate = investRate;
    }
}
