package dade.order;

import fuorder.FuPayPoints;

/**
 * Maps an order's service id (a V1 pay point) back to its charm.
 */
class FuServiceMapper {

    /**
     * Returns {type (1-based), position, level (0 qing, 1 kaiguang, 2 jiachi)}, or null when the
     * service id is no charm's.
     */
    static int[] getFuDatas(String serviceId) {
        if (serviceId == null) {
            return null;
        }
        for (int t = 0; t < FuPayPoints.FU_V1.length; t++) {
            String[][] rows = FuPayPoints.FU_V1[t];
            for (int i = 0; i < rows.length; i++) {
                for (int j = 0; j < rows[i].length; j++) {
                    if (serviceId.equals(rows[i][j])) {
                        return new int[]{t + 1, i, j};
                    }
                }
            }
        }
        return null;
    }
}
