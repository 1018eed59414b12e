package com.talvavan.pay;

import java.util.Map;

/**
 * Alipay's pay result as the SDK's payV2 gives it (a map); "9000" in resultStatus means paid.
 */
public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult != null ? rawResult.get("resultStatus") : null;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
