/*
 * Parses one search answer with a plain Gson into SearchByItemsRsp, checks fields at three levels
 * of nesting, and serializes the model back. The round trip is compared as parsed JSON trees, so
 * key order and whitespace do not matter, while any key renamed or dropped on the way out fails
 * the test.
 */
package net.selnenia.myteacher.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import net.selnenia.myteacher.serverModels.searchByItems.response.PurchasingOption;
import net.selnenia.myteacher.serverModels.searchByItems.response.SearchByItemsRsp;

import org.junit.Test;

/**
 * A search answer as the server sends it: every key differs from the field it fills, so only the
 * Gson annotations map it, and writing the model back gives the same JSON.
 */
public class ServerJsonTest {

    /**
     * Every field is given a value; default Gson leaves null fields out when writing, so model
     * fields absent here would not appear in the output either.
     */
    private static final String JSON = "{\"Items\":[{\"ItemGuid\":\"item-1\",\"Tag\":\"MATH\",\"Type\":\"COURSE\","
            + "\"ItemDetails\":[{\"LanguageCode\":\"en\",\"Name\":\"Mathematics\"}],"
            + "\"PurchasingOption\":[{\"PurchasingOptionGuid\":\"po-1\",\"Periodicity\":\"WEEKLY\",\"Type\":\"SESSION\","
            + "\"HasSchedule\":true,\"UserGuid\":\"tutor-1\",\"Pricing\":{\"Price\":25,\"Currency\":\"USD\"}}]}],"
            + "\"TotalCount\":1}";

    @Test
    public void searchAnswerIsReadThroughItsKeysAndWrittenBackTheSame() {
        // No naming policy is set, so each key can only reach its field through the model's own
        // annotations.
        Gson gson = new Gson();
        SearchByItemsRsp rsp = gson.fromJson(JSON, SearchByItemsRsp.class);

        // Getters return Integer, so the expected value is boxed to match assertEquals(Object,
        // Object).
        assertEquals(Integer.valueOf(1), rsp.getTotalCount());
        assertEquals("Mathematics", rsp.getItems().get(0).getItemDetails().get(0).getName());
        PurchasingOption option = rsp.getItems().get(0).getPurchasingOption().get(0);
        assertEquals("po-1", option.getPurchasingOptionGuid());
        assertEquals("tutor-1", option.getUserGuid());
        assertEquals(Integer.valueOf(25), option.getPricing().getPrice());
        assertEquals("USD", option.getPricing().getCurrency());
        assertTrue(option.isHasSchedule());

        // JsonElement equality compares structure and values, so the integer 25 and the boolean
        // true must be written back with the same types they were read with.
        assertEquals(JsonParser.parseString(JSON), JsonParser.parseString(gson.toJson(rsp)));
    }
}
