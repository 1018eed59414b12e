package oms.mmc.util;

//CHECKSTYLE.OFF: FinalClass
public final class EmptyUtilTwo {}
//CHECKSTYLE.ON: FinalClass
