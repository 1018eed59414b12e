/*
 * Copies a Play Billing ProductDetails into the module's own GmProductDetails bean. Top-level text
 * fields are copied directly. One-time price fields are filled only when a one-time offer exists.
 * Each subscription offer is rebuilt together with its pricing phases, keeping the source order of
 * both offers and phases.
 */
package com.talvavan.pay;

import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.bean.GmProductDetails;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsConverter {

    public static GmProductDetails parseProductDetailsToGmProductDetails(ProductDetails productDetails) {
        // The bean is created before the null check, so a null input returns an empty bean, never
        // null.
        GmProductDetails gmProductDetails = new GmProductDetails();
        if (productDetails != null) {
            gmProductDetails.setName(productDetails.getName());
            gmProductDetails.setDescription(productDetails.getDescription());
            gmProductDetails.setProductId(productDetails.getProductId());
            gmProductDetails.setProductType(productDetails.getProductType());
            gmProductDetails.setTitle(productDetails.getTitle());
            // The package name comes from zza() on the billing object.
            gmProductDetails.setPackageName(productDetails.zza());
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                gmProductDetails.setFormattedPrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                gmProductDetails.setPriceCurrencyCode(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                // Prices are in micros, a millionth of the currency unit, so 4.99 arrives as
                // 4,990,000.
                gmProductDetails.setPriceAmountMicros(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
            }
            // Without subscription offers, the offer list on the bean is never set.
            if (productDetails.getSubscriptionOfferDetails() != null) {
                List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
                List<GmProductDetails.SubscriptionOffer> subscriptionOffers = new ArrayList<>();
                for (int i = 0; i < offerDetails.size(); i++) {
                    ProductDetails.SubscriptionOfferDetails offer = offerDetails.get(i);
                    GmProductDetails.SubscriptionOffer subscriptionOffer = new GmProductDetails.SubscriptionOffer();
                    // The offer id and the offer token both receive getOfferToken().
                    subscriptionOffer.setOfferId(offer.getOfferToken());
                    subscriptionOffer.setOfferTags(offer.getOfferTags());
                    subscriptionOffer.setOfferToken(offer.getOfferToken());
                    subscriptionOffer.setBasePlanId(offer.getBasePlanId());
                    // An offer whose pricing phases are null is still added, just without pricing
                    // phases.
                    if (offer.getPricingPhases() != null) {
                        List<ProductDetails.PricingPhase> pricingPhaseList = offer.getPricingPhases().getPricingPhaseList();
                        GmProductDetails.PricingPhases pricingPhases = new GmProductDetails.PricingPhases();
                        List<GmProductDetails.PricingPhase> phaseList = new ArrayList<>();
                        // Phases are copied index by index, so the phase order matches the source.
                        for (int j = 0; j < pricingPhaseList.size(); j++) {
                            ProductDetails.PricingPhase sourcePhase = pricingPhaseList.get(j);
                            GmProductDetails.PricingPhase phase = new GmProductDetails.PricingPhase();
                            phase.setBillingPeriod(sourcePhase.getBillingPeriod());
                            phase.setBillingCycleCount(sourcePhase.getBillingCycleCount());
                            phase.setFormattedPrice(sourcePhase.getFormattedPrice());
                            // Recurrence mode and billing cycle count are copied as the raw
                            // library ints. The billing period is an ISO 8601 duration string such
                            // as P1M.
                            phase.setRecurrenceMode(sourcePhase.getRecurrenceMode());
                            phase.setPriceAmountMicros(sourcePhase.getPriceAmountMicros());
                            phase.setPriceCurrencyCode(sourcePhase.getPriceCurrencyCode());
                            phaseList.add(phase);
                        }
                        pricingPhases.setPricingPhaseList(phaseList);
                        subscriptionOffer.setPricingPhases(pricingPhases);
                    }
                    subscriptionOffers.add(subscriptionOffer);
                }
                gmProductDetails.setSubscriptionOfferDetailsList(subscriptionOffers);
            }
        }
        return gmProductDetails;
    }
}
