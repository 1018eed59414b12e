package com.velviria.almanac.base.ext;

import static org.junit.Assert.assertEquals;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The JSON converter built without a type, which reads the type argument of its subclass. */
public class JsonResponseConverterTest {

    @Test
    public void aConverterWithoutATypeReadsTheBodyAsItsTypeArgument() {
        List<String> list = new JsonResponseConverter<List<String>>() {}.convertResponse(Screens.answer("[\"a\",\"b\"]"));
        assertEquals(Arrays.asList("a", "b"), list);
    }
}
