// Stand-in for the MZBannerView library (com.zhouwei.mzbanner), written from the app's calls.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
