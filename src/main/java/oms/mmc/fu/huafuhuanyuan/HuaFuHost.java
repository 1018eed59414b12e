package oms.mmc.fu.huafuhuanyuan;

/**
 * The screen that hosts HuaFuFragment: told when the burn animation starts and ends and when the
 * charm has been burnt.
 */
public interface HuaFuHost {

    void animationStart();

    void endAnimation();

    void huaFuSuccess();
}
