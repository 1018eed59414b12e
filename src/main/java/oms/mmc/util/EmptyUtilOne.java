package oms.mmc.util;

//CHECKSTYLE.OFF: FinalClass
public final class EmptyUtilOne {}
//CHECKSTYLE.ON: FinalClass
