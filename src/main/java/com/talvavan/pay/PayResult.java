package com.talvavan.pay;

import java.util.Map;

/**
 * Alipay's pay result as the SDK gives it (payV2's map or pay's string); "9000" in resultStatus means paid.
 */
public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult != null ? rawResult.get("resultStatus") : null;
    }

    /** From the SDK's pay() string, "resultStatus={9000};memo={...};result={...}". */
    public PayResult(String rawResult) {
        String status = null;
        if (rawResult != null) {
            for (String part : rawResult.split(";")) {
                if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                    status = part.substring("resultStatus={".length(), part.length() - 1);
                }
            }
        }
        resultStatus = status;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
