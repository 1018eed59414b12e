package com.velviria.almanac.base.ext;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The JSON converter built without a type, which reads the type argument of its subclass. */
public class JsonResponseConverterTest {

    @Test
    public void aConverterWithoutATypeReadsTheBodyAsItsTypeArgument() {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "[\"a\",\"b\"]"))
                .build();
        List<String> list = new JsonResponseConverter<List<String>>() {}.convertResponse(response);
        assertEquals(Arrays.asList("a", "b"), list);
    }
}
