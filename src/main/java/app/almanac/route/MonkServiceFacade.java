/*
 * Static entry points that let callers reach two optional services without holding them. Show,
 * hide, guide, start and stop calls and every task_ event go to the LittleMonkProvider. Count,
 * FuDeZhi, HaiYuan and QiFu updates and listener registration go to the MeiRiXiuXingProvider. Each
 * method asks ModuleProviders for its provider and returns without doing anything when that
 * provider is null. Nothing is queued or retried for a provider that appears later. No state is
 * kept here, and every argument is passed through unchanged.
 */
package app.almanac.route;

import android.content.Context;

import app.provider.ModuleProviders;

public class MonkServiceFacade {

    /**
     * The provider is fetched twice, once for the null test and once for the call, and every
     * method below follows the same pattern. Without the null test, a missing provider would make
     * the call throw NullPointerException.
     */
    public static void show(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().show();
        }
    }

    public static void hide(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().hide();
        }
    }

    /**
     * This goes to the MeiRiXiuXingProvider even though LittleMonkProvider declares a
     * setObtainNumber of its own; addObtainNumer below is routed the same way.
     */
    public static void setObtainNumber(int number){
        if (ModuleProviders.getInstance().getMeiRiXiuXingProvider()!=null){
            ModuleProviders.getInstance().getMeiRiXiuXingProvider().setObtainNumber(number);
        }
    }

    public static void addObtainNumer(){
        if (ModuleProviders.getInstance().getMeiRiXiuXingProvider()!=null){
            ModuleProviders.getInstance().getMeiRiXiuXingProvider().addObtainNumer();
        }
    }

    /**
     * The content int reaches LittleMonkProvider.callGuide as given, with no range check here.
     */
    public static void callGuide(int content){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().callGuide(content);
        }
    }

    /**
     * There is no ordering guard between stop and start. Calling stop before start, or start
     * twice, reaches the provider unchanged.
     */
    public static void stopMonkServer(Context context){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().stopMonkServer(context);
        }
    }

    public static void startMonkServer(Context context){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().startMonkServer(context);
        }
    }

    /**
     * Neither FuDeZhi value is checked here, so zero or negative amounts reach the provider as
     * given.
     */
    public static void setFuDeZhi(int fudezhi){
        if (ModuleProviders.getInstance().getMeiRiXiuXingProvider()!=null){
            ModuleProviders.getInstance().getMeiRiXiuXingProvider().setFuDeZhi(fudezhi);
        }
    }

    public static void addFuDeZhi(int fudezhi){
        if (ModuleProviders.getInstance().getMeiRiXiuXingProvider()!=null){
            ModuleProviders.getInstance().getMeiRiXiuXingProvider().addFuDeZhi(fudezhi);
        }
    }

    /**
     * HaiYuan and QiFu numbers are forwarded unchecked, like the FuDeZhi calls above.
     */
    public static void addHaiYuanNumber(int number){
        if (ModuleProviders.getInstance().getMeiRiXiuXingProvider()!=null){
            ModuleProviders.getInstance().getMeiRiXiuXingProvider().addHaiYuanNumber(number);
        }
    }

    public static void addQiFuNumber(int number){
        if (ModuleProviders.getInstance().getMeiRiXiuXingProvider()!=null){
            ModuleProviders.getInstance().getMeiRiXiuXingProvider().addQiFuNumber(number);
        }
    }

    /**
     * The listener goes to the MeiRiXiuXingProvider through its registerCallLittleMonk method. If
     * that provider is absent, the listener is never registered and gets nothing from it.
     */
    public static void registerCallMeiRiXiuXingMainView(MeiRiXiuXingListener littleMonkListener){
        if (ModuleProviders.getInstance().getMeiRiXiuXingProvider()!=null){
            ModuleProviders.getInstance().getMeiRiXiuXingProvider().registerCallLittleMonk(littleMonkListener);
        }
    }



    /**
     * Each task_ method below forwards one task event to the LittleMonkProvider. An event raised
     * while the provider is null is dropped, so it cannot be counted later.
     */
    public static void task_DayLogin(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_DayLogin();
        }
    };
    public static void task_FinishUserInfo(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_FinishUserInfo();
        }
    };
    public static void task_XuYuan(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_XuYuan();
        }
    };
    public static void task_GongXiang(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_GongXiang();
        }
    };
    /**
     * The parameterised task calls (task_ZuoChan, task_UseFuBi, task_FanYing, task_WenKu) pass
     * their int unchanged, with no unit conversion or check here.
     */
    public static void task_ZuoChan(int minute){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_ZuoChan(minute);
        }
    };
    public static void task_DianDeng(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_DianDeng();
        }
    };
    public static void task_FangSheng(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_FangSheng();
        }
    };
    public static void task_GongDeRank(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_GongDeRank();
        }
    };
    public static void task_GiftBig(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_GiftBig();
        }
    };
    public static void task_GiftMiddle(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_GiftMiddle();
        }
    };
    public static void task_GiftLittle(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_GiftLittle();
        }
    };
    public static void task_GiftSuperBig(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_GiftSuperBig();
        }
    };
    public static void task_GongPingFeng(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_GongPingFeng();
        }
    };
    public static void task_UseFuBi(int number){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_UseFuBi(number);
        }
    };
    public static void task_Share(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_Share();
        }
    };
    public static void task_FanYing(int type){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_FanYing(type);
        }
    };
    public static void task_ElriZo(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_ElriZo();
        }
    };
    public static void task_GongCha(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_GongCha();
        }
    };
    public static void task_QQ_Gruop(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_QQ_Gruop();
        }
    };
    public static void task_WeiChat_Gruop(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_WeiChat_Gruop();
        }
    };
    public static void task_WenKu(int time){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_WenKu(time);
        }
    };
    public static void task_HaoPing(){
        if (ModuleProviders.getInstance().getLittleMonkProvider()!=null){
            ModuleProviders.getInstance().getLittleMonkProvider().task_HaoPing();
        }
    };



}
