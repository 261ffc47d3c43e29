/*
 * Serializable SKU data for a commodity: a list of Property entries naming an attribute and its
 * values, and a list of Sku entries each with one attribute name and value, stock quantity, price
 * string, picture string and id. Both nested classes implement Serializable so the lists can be
 * serialized together with the outer object.
 */
package com.tordenix.ppym.base.commodity.entry;

import java.io.Serializable;
import java.util.List;

public class SkuInfo implements Serializable {

    private List<Property> pros;
    private List<Sku> skuList;

    public List<Property> getPros() {
        return pros;
    }

    public List<Sku> getSkuList() {
        return skuList;
    }

    public static class Property implements Serializable{
        private String proName;
        /**
         * All values sit in one string; no code here splits it.
         */
        private String proVals;

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getProVals() {
            return proVals;
        }

        public void setProVals(String proVals) {
            this.proVals = proVals;
        }
    }

    public static class Sku implements Serializable {
        /**
         * One string rather than a list, so any splitting into pictures is left to callers.
         */
        private String pics;// 图片集合
        private String proName;// 属性名
        private String proVal;// 属性值
        private int quantity;// 库存
        private String salePrice;// 单价
        private String skuId;// id

        public String getPics() {
            return pics;
        }

        public String getProName() {
            return proName;
        }

        public String getProVal() {
            return proVal;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getSkuId() {
            return skuId;
        }
    }
}
