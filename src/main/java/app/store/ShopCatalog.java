/*
 * Lazily created singleton. It holds the shop's item list, parsed with fastjson from an inline
 * JSON array into ShopItem objects. It also holds a SkuDetails list that findPremiumSku scans.
 */
package app.store;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.SkuDetails;
import com.elrinia.coloringbook.item.ShopItem;

import java.util.List;

public final class ShopCatalog {
    /**
     * Each entry has a type, a sku and an asset of type 1 with a quantity, plus an optional
     * discount. For example, hints_pack2 has quantity 25 and discount 20, and the first entry, sku
     * ad, has type 2. The list is parsed again for every new instance.
     */
    public List<ShopItem> shopItems = JSON.parseArray("[{\"type\":2,\"sku\":\"ad\",\"asset\":{\"type\":1,\"quantity\":1}},{\"type\":1,\"sku\":\"hints_pack1\",\"asset\":{\"type\":1,\"quantity\":10}},{\"type\":1,\"sku\":\"hints_pack2\",\"discount\":20,\"asset\":{\"type\":1,\"quantity\":25}},{\"type\":1,\"sku\":\"hints_pack3\",\"discount\":33,\"asset\":{\"type\":1,\"quantity\":60}},{\"type\":1,\"sku\":\"hints_pack4\",\"discount\":66,\"asset\":{\"type\":1,\"quantity\":180}},{\"type\":1,\"sku\":\"hints_pack5\",\"discount\":76,\"asset\":{\"type\":1,\"quantity\":420}}]",
            ShopItem.class);
    public List<SkuDetails> skuDetails;


    public static ShopCatalog instance;

    public static ShopCatalog getInstance() {
        if (instance == null) {
            instance = new ShopCatalog();
        }
        return instance;
    }

    /**
     * 查找 premium 商品
     *
     * @return SkuDetails，未找到时返回 null
     */
    public SkuDetails findPremiumSku() {
        // Returns null both while skuDetails is unset and when no entry has exactly the sku
        // premium; matching is case-sensitive and the first match wins.
        if (skuDetails == null) {
            return null;
        }
        for (SkuDetails skuDetail : skuDetails) {
            if ("premium".equals(skuDetail.getSku())) {
                return skuDetail;
            }
        }
        return null;
    }
}
