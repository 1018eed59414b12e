/*
 * Maps a charm type, a position within that type and a pay type to a pay point string, a prize
 * rule id or a price by indexing three-level tables. Those tables are built from FuPayPoints
 * arrays and the local price arrays. Each lookup subtracts one from fuType and from
 * payType.getValue(), so both are 1-based, while position is 0-based and used as is. getShop
 * builds the display name and purchase label for the same triple from string resources. The two
 * suixi methods map a whole price to a fixed point string. All tables are static and final, and no
 * method keeps state, so calls need no order.
 */
package oms.mmc.fu.module.order;

import android.content.Context;

import elrizo.pay.ElriZoPayFragment;
import fuorder.FuPayPoints;
import oms.mmc.fu.FuResourceIds;
import oms.mmc.util.FloatTipCallback;

public class FuPointTable implements FloatTipCallback {
   private static final String[][] fuType1V3Points = FuPayPoints.FU_TYPE1_V3;
   private static final String[][] fuType2V3Points = FuPayPoints.FU_TYPE2_V3;
   private static final String[][] fuType3V3Points = FuPayPoints.FU_TYPE3_V3;
   private static final String[][] fuType4V3Points = FuPayPoints.FU_TYPE4_V3;
   private static final String[][] fuType5V3Points = FuPayPoints.FU_TYPE5_V3;
   private static final String[][] fuType6V3Points = FuPayPoints.FU_TYPE6_V3;
   private static final String[][] fuType7V3Points = FuPayPoints.FU_TYPE7_V3;
   private static final String[][] fuType8V3Points = FuPayPoints.FU_TYPE8_V3;
   private static final String[][] fuType9V3Points = FuPayPoints.FU_TYPE9_V3;
   private static final String[][] fuType1Points = FuPayPoints.FU_TYPE1;
   private static final String[][] fuPrizeRuleIdType1 = FuPayPoints.FU_PRIZERULEID_TYPE1;
   /**
    * Each row is one position of charm type 1 and each of the three columns is one pay type value
    * from 1 to 3. Type 1 has ten positions. Only this A table is read when zhekou is true.
    */
   private static final float[][] prices1A = new float[][]{{19.0F, 48.0F, 38.0F}, {19.0F, 48.0F, 38.0F}, {12.0F, 25.0F, 38.0F}, {19.0F, 48.0F, 38.0F}, {19.0F, 48.0F, 38.0F}, {19.0F, 48.0F, 38.0F}, {19.0F, 38.0F, 38.0F}, {31.0F, 62.0F, 38.0F}, {12.0F, 25.0F, 38.0F}, {19.0F, 38.0F, 38.0F}};
   /**
    * The full-price counterpart of prices1A. It must keep the same row count and column order,
    * because getPrice indexes either table with the same position and pay type.
    */
   private static final float[][] prices1B = new float[][]{{28.0F, 58.0F, 38.0F}, {28.0F, 58.0F, 38.0F}, {28.0F, 58.0F, 38.0F}, {28.0F, 58.0F, 38.0F}, {28.0F, 58.0F, 38.0F}, {28.0F, 58.0F, 38.0F}, {25.0F, 50.0F, 38.0F}, {38.0F, 76.0F, 38.0F}, {28.0F, 50.0F, 38.0F}, {25.0F, 58.0F, 38.0F}};
   private static final String[][] fuType2Points = FuPayPoints.FU_TYPE2;
   private static final String[][] fuPrizeRuleIdType2 = FuPayPoints.FU_PRIZERULEID_TYPE2;
   /**
    * Type 2 price tables have eight rows. The last row is identical in A and B, so the zhekou flag
    * makes no difference for that position.
    */
   private static final float[][] prices2A = new float[][]{{19.0F, 38.0F, 30.0F}, {31.0F, 62.0F, 38.0F}, {19.0F, 38.0F, 30.0F}, {19.0F, 38.0F, 30.0F}, {19.0F, 38.0F, 30.0F}, {19.0F, 38.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {19.0F, 38.0F, 48.0F}};
   private static final float[][] prices2B = new float[][]{{25.0F, 50.0F, 20.0F}, {38.0F, 76.0F, 38.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {19.0F, 38.0F, 48.0F}};
   private static final String[][] fuType3Points = FuPayPoints.FU_TYPE3;
   private static final String[][] fuPrizeRuleIdType3 = FuPayPoints.FU_PRIZERULEID_TYPE3;
   private static final float[][] prices3A = new float[][]{{31.0F, 62.0F, 38.0F}, {12.0F, 25.0F, 38.0F}, {15.0F, 48.0F, 38.0F}, {25.0F, 45.0F, 68.0F}};
   private static final float[][] prices3B = new float[][]{{38.0F, 76.0F, 38.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 45.0F, 68.0F}};
   private static final String[][] fuType4Points = FuPayPoints.FU_TYPE4;
   private static final String[][] fuPrizeRuleIdType4 = FuPayPoints.FU_PRIZERULEID_TYPE4;
   private static final float[][] prices4A = new float[][]{{12.0F, 25.0F, 30.0F}, {19.0F, 38.0F, 30.0F}, {12.0F, 25.0F, 30.0F}, {19.0F, 38.0F, 30.0F}, {31.0F, 62.0F, 38.0F}, {12.0F, 25.0F, 38.0F}, {25.0F, 45.0F, 68.0F}};
   private static final float[][] prices4B = new float[][]{{25.0F, 50.0F, 20.0F}, {38.0F, 76.0F, 38.0F}, {28.0F, 58.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {28.0F, 58.0F, 38.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 45.0F, 68.0F}};
   private static final String[][] fuType5Points = FuPayPoints.FU_TYPE5;
   private static final String[][] fuPrizeRuleIdType5 = FuPayPoints.FU_PRIZERULEID_TYPE5;
   private static final float[][] prices5A = new float[][]{{12.0F, 25.0F, 30.0F}, {12.0F, 25.0F, 30.0F}, {19.0F, 48.0F, 38.0F}, {12.0F, 25.0F, 30.0F}, {12.0F, 25.0F, 30.0F}, {19.0F, 38.0F, 30.0F}, {12.0F, 25.0F, 30.0F}, {19.0F, 38.0F, 30.0F}};
   private static final float[][] prices5B = new float[][]{{25.0F, 50.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {38.0F, 76.0F, 38.0F}, {25.0F, 30.0F, 20.0F}, {38.0F, 76.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 50.0F, 20.0F}, {25.0F, 50.0F, 20.0F}};
   private static final String[][] fuType6Points = FuPayPoints.FU_TYPE6;
   private static final String[][] fuPrizeRuleIdType6 = FuPayPoints.FU_PRIZERULEID_TYPE6;
   private static final float[][] prices6A = new float[][]{{31.0F, 62.0F, 38.0F}, {19.0F, 48.0F, 38.0F}};
   private static final float[][] prices6B = new float[][]{{38.0F, 76.0F, 38.0F}, {25.0F, 50.0F, 38.0F}};
   private static final String[][] fuType7Points = FuPayPoints.FU_TYPE7;
   private static final String[][] fuPrizeRuleIdType7 = FuPayPoints.FU_PRIZERULEID_TYPE7;
   /**
    * Type 7 has eighteen positions. From row 6 onward prices7A and prices7B hold the same values,
    * so only the first six positions have a lower zhekou price.
    */
   private static final float[][] prices7A = new float[][]{{25.0F, 25.0F, 38.0F}, {25.0F, 25.0F, 38.0F}, {25.0F, 25.0F, 38.0F}, {25.0F, 30.0F, 38.0F}, {88.0F, 108.0F, 38.0F}, {88.0F, 108.0F, 38.0F}, {88.0F, 328.0F, 238.0F}, {66.0F, 326.0F, 226.0F}, {25.0F, 45.0F, 68.0F}, {66.0F, 226.0F, 326.0F}, {25.0F, 45.0F, 68.0F}, {25.0F, 45.0F, 68.0F}, {25.0F, 45.0F, 68.0F}, {38.0F, 48.0F, 68.0F}, {38.0F, 48.0F, 68.0F}, {38.0F, 48.0F, 68.0F}, {38.0F, 48.0F, 68.0F}, {38.0F, 48.0F, 68.0F}};
   private static final float[][] prices7B = new float[][]{{18.0F, 30.0F, 20.0F}, {18.0F, 30.0F, 20.0F}, {18.0F, 30.0F, 20.0F}, {28.0F, 68.0F, 20.0F}, {98.0F, 128.0F, 38.0F}, {98.0F, 128.0F, 38.0F}, {88.0F, 328.0F, 238.0F}, {66.0F, 326.0F, 226.0F}, {25.0F, 45.0F, 68.0F}, {66.0F, 226.0F, 326.0F}, {25.0F, 45.0F, 68.0F}, {25.0F, 45.0F, 68.0F}, {25.0F, 45.0F, 68.0F}, {38.0F, 48.0F, 68.0F}, {38.0F, 48.0F, 68.0F}, {38.0F, 48.0F, 68.0F}, {38.0F, 48.0F, 68.0F}, {38.0F, 48.0F, 68.0F}};
   private static final String[][] fuType8Points = FuPayPoints.FU_TYPE8;
   private static final String[][] fuPrizeRuleIdType8 = FuPayPoints.FU_PRIZERULEID_TYPE8;
   private static final float[][] prices8A = new float[][]{{19.0F, 38.0F, 30.0F}, {25.0F, 39.0F, 30.0F}};
   private static final float[][] prices8B = new float[][]{{25.0F, 38.0F, 20.0F}, {20.0F, 38.0F, 20.0F}};
   private static final String[][] fuType9Points = FuPayPoints.FU_TYPE9;
   private static final String[][] fuPrizeRuleIdType9 = FuPayPoints.FU_PRIZERULEID_TYPE9;
   /**
    * Every one of the twelve type 9 rows is the same, so position changes nothing for type 9
    * prices, only pay type and zhekou.
    */
   private static final float[][] prices9A = new float[][]{{25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}, {25.0F, 39.0F, 30.0F}};
   private static final float[][] prices9B = new float[][]{{30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}, {30.0F, 48.0F, 88.0F}};
   /**
    * Slot order defines the fuType mapping: slot 0 serves fuType 1 and slot 8 serves fuType 9. A
    * new type has to go at the same slot in all five aggregate tables, or lookups for it will mix
    * data from different types.
    */
   private static final String[][][] pointsByType = new String[][][]{fuType1Points, fuType2Points, fuType3Points, fuType4Points, fuType5Points, fuType6Points, fuType7Points, fuType8Points, fuType9Points};
   private static final String[][][] pointsV3ByType = new String[][][]{fuType1V3Points, fuType2V3Points, fuType3V3Points, fuType4V3Points, fuType5V3Points, fuType6V3Points, fuType7V3Points, fuType8V3Points, fuType9V3Points};
   private static final String[][][] prizeRuleIdsByType = new String[][][]{fuPrizeRuleIdType1, fuPrizeRuleIdType2, fuPrizeRuleIdType3, fuPrizeRuleIdType4, fuPrizeRuleIdType5, fuPrizeRuleIdType6, fuPrizeRuleIdType7, fuPrizeRuleIdType8, fuPrizeRuleIdType9};
   /**
    * Holds the A tables, which getPrice reads when zhekou is true. basePricesByType below holds
    * the B tables for zhekou false.
    */
   private static final float[][][] pricesByType = new float[][][]{prices1A, prices2A, prices3A, prices4A, prices5A, prices6A, prices7A, prices8A, prices9A};
   private static final float[][][] basePricesByType = new float[][][]{prices1B, prices2B, prices3B, prices4B, prices5B, prices6B, prices7B, prices8B, prices9B};
   /**
    * The numeric suffix of each entry matches the price that getSuiXiPoint maps to its index, so
    * entries must stay in ascending price order.
    */
   public static final String[] POINT_SUIXI_GONGDE = new String[]{"ddfy_huafu_suixigongde_8", "ddfy_huafu_suixigongde_18", "ddfy_huafu_suixigongde_28", "ddfy_huafu_suixigongde_38", "ddfy_huafu_suixigongde_50", "ddfy_huafu_suixigongde_100"};

   /**
    * fuType must be 1 to 9 and position must be a valid row of that type's FuPayPoints array.
    * Otherwise the array access throws ArrayIndexOutOfBoundsException rather than returning null.
    */
   public static String getPoint(int fuType, int position, PaymentParams.PayType payType) {
      return pointsByType[fuType - 1][position][payType.getValue() - 1];
   }

   /**
    * Same indexing as getPoint, but reads the prize rule id tables, so the id returned lines up
    * with the point for the same arguments.
    */
   public static String getPointPrizeruleid(int fuType, int position, PaymentParams.PayType payType) {
      return prizeRuleIdsByType[fuType - 1][position][payType.getValue() - 1];
   }

   /**
    * Same indexing as getPoint against the V3 point arrays from FuPayPoints.
    */
   public static String getPointV3(int fuType, int position, PaymentParams.PayType payType) {
      return pointsV3ByType[fuType - 1][position][payType.getValue() - 1];
   }

   // zhekou selects the discounted price table
   public static float getPrice(int fuType, int position, PaymentParams.PayType payType, boolean zhekou) {
      // Example: getPrice(3, 1, a pay type whose getValue() is 2, false) reads prices3B[1][1] =
      // 50.0. With zhekou true it reads prices3A[1][1] = 25.0.
      return !zhekou?basePricesByType[fuType - 1][position][payType.getValue() - 1]:pricesByType[fuType - 1][position][payType.getValue() - 1];
   }

   public static String[] getShop(Context context, int fuType, int position, PaymentParams.PayType payType) {
      // FU_NAME holds one string-array resource id per charm type, again indexed by fuType - 1.
      // The position must also be in range for that resource array.
      String name = context.getResources().getStringArray(FuResourceIds.FU_NAME[fuType - 1])[position];
      String qing = "";
      // The enum constants are compared by identity. Any pay type other than these three leaves
      // the label empty.
      if(payType == PaymentParams.PayType.QING) {
         qing = qing + "请符";
      } else if(payType == PaymentParams.PayType.JIACHI) {
         qing = qing + "加持";
      } else if(payType == PaymentParams.PayType.KAIGUANG) {
         qing = qing + "开光";
      }

      // With an empty label the purchase label ends in a trailing underscore, for example "购买_" +
      // name + "_".
      String strShop = "购买_" + name + "_" + qing;
      // Element 0 is the label followed by the name. Element 1 is the underscore-joined purchase
      // label built above.
      return new String[]{qing + name, strShop};
   }

   public static String getSuiXiPoint(int price) {
      String suiXiPoint = POINT_SUIXI_GONGDE[0];
      // The switch has no default case, so 8 and any unlisted price such as 20 or 0 keep entry 0.
      // Example: price 50 selects index 4, whose entry ends in _50.
      switch(price) {
      case 18:
         suiXiPoint = POINT_SUIXI_GONGDE[1];
         break;
      case 28:
         suiXiPoint = POINT_SUIXI_GONGDE[2];
         break;
      case 38:
         suiXiPoint = POINT_SUIXI_GONGDE[3];
         break;
      case 50:
         suiXiPoint = POINT_SUIXI_GONGDE[4];
         break;
      case 100:
         suiXiPoint = POINT_SUIXI_GONGDE[5];
      }

      return suiXiPoint;
   }

   public static String getSuiXiPointV3(int price) {
      // Uses the same price-to-index mapping as getSuiXiPoint, so ELRIZO_SUIXI_V3_POINT needs
      // at least six entries in that order. An unlisted price such as 20 falls back to entry 0.
      String suiXiPoint = ElriZoPayFragment.ELRIZO_SUIXI_V3_POINT[0];
      switch(price) {
      case 18:
         suiXiPoint = ElriZoPayFragment.ELRIZO_SUIXI_V3_POINT[1];
         break;
      case 28:
         suiXiPoint = ElriZoPayFragment.ELRIZO_SUIXI_V3_POINT[2];
         break;
      case 38:
         suiXiPoint = ElriZoPayFragment.ELRIZO_SUIXI_V3_POINT[3];
         break;
      case 50:
         suiXiPoint = ElriZoPayFragment.ELRIZO_SUIXI_V3_POINT[4];
         break;
      case 100:
         suiXiPoint = ElriZoPayFragment.ELRIZO_SUIXI_V3_POINT[5];
      }

      return suiXiPoint;
   }
}
