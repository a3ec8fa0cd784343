// Stand-in for XBanner (com.stx.xhb.androidx, xiaohaibin), not served by any registry: one banner item.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
