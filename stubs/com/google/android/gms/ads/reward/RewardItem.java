// Stand-in for Google Mobile Ads' RewardItem (API 19 and older): the reward a watched video grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
