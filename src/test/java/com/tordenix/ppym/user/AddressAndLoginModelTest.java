/*
 * Checks the beans with a plain Gson and no backend. It covers how Address builds its list of Area
 * levels, which Address fields reach the posted JSON, how LoginParam and SmsParam serialise, how
 * the CloseParams arrays pair up, and how UpperCaseTransform changes only what an EditText
 * displays.
 */
package com.tordenix.ppym.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import chao.android.tools.TestApplication;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordenix.ppym.user.address.model.Address;
import com.tordenix.ppym.user.address.model.Area;
import com.tordenix.ppym.user.address.picker.AreaType;
import com.tordenix.ppym.user.invitationcode.model.request.CloseParams;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.SmsParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Rules of the user-part beans the screens rely on: the address levels handed to the area picker,
 * what is posted for an address and a login, and the invite-code close reasons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AddressAndLoginModelTest {

    /**
     * A default Gson shared by all the tests; it keeps no state between them, and by default it
     * leaves null fields out of its output.
     */
    private final Gson gson = new Gson();

    @Test
    public void addressFromServerGivesItsAreasForThePicker() {
        // The JSON gives province, city and district, each with its id, so getAreas can build one
        // Area per level.
        Address address = gson.fromJson("{\"receiverId\":7,\"receiverName\":\"张三\",\"mobile\":\"13800000000\","
                + "\"province\":\"广东省\",\"provinceId\":44,\"city\":\"深圳市\",\"cityId\":4403,"
                + "\"district\":\"南山区\",\"districtId\":440305,\"address\":\"科技园1号\",\"isDefault\":true}", Address.class);
        assertEquals(7, address.getReceiverId());
        assertTrue(address.isIsDefault());
        List<Area> areas = address.getAreas();
        // The levels come in order: index 0 is the province, typed AreaType.PROVINCE; index 1 is
        // the city, with id 4403; index 2 is the district, with its name.
        assertEquals(3, areas.size());
        assertEquals(AreaType.PROVINCE.typeValue, areas.get(0).getType());
        assertEquals(Integer.valueOf(4403), areas.get(1).getAreaId());
        assertEquals("南山区", areas.get(2).getName());
        // the picker edits the list it gets
        areas.remove(2);
        // After the removal the address still reports three areas, so getAreas hands out a new
        // list on each call and not the one it keeps.
        assertEquals(3, address.getAreas().size());
    }

    @Test
    public void newAddressHasNoAreasAndResetClearsEveryLevel() {
        Address address = new Address();
        // A new Address has no levels, and its three names are non-null, because concat would
        // throw on null.
        assertTrue(address.getAreas().isEmpty());
        assertEquals("", address.getProvince().concat(address.getCity()).concat(address.getDistrict()));

        address.setProvince("广东省");
        address.setProvinceId(44);
        address.setCity("深圳市");
        address.setCityId(4403);
        // With province and city set and no district, getAreas gives two entries, so a level
        // without data is left out.
        assertEquals(2, address.getAreas().size());
        // resetAreas clears the names as well as the list; a name left null would add "null" to
        // the + concatenation, so an empty sum shows that all three names were reset.
        address.resetAreas();
        assertTrue(address.getAreas().isEmpty());
        assertEquals("", address.getProvince() + address.getCity() + address.getDistrict());
    }

    @Test
    public void postedAddressCarriesTheFormButNotTheSlideState() {
        Address address = new Address();
        address.setReceiverName("李四");
        address.setMobile("13900000000");
        address.setAddress("1号楼");
        address.setIsDefault(true);
        address.setOpen(true);
        // open was set to true, yet it is missing from the tree, so Gson skips that field, while
        // the form fields set beside it do appear.
        JsonObject json = gson.toJsonTree(address).getAsJsonObject();
        assertEquals("李四", json.get("receiverName").getAsString());
        assertTrue(json.get("isDefault").getAsBoolean());
        assertFalse(json.has("open"));
    }

    @Test
    public void smsLoginPostsOnlyTheSmsRequest() {
        LoginParam param = new LoginParam();
        // The login type is a string the caller chooses; only the SMS request bean is filled in.
        param.setLoginType("SMS_CODE");
        LoginParam.SmsCodeLoginRequestBean bean = new LoginParam.SmsCodeLoginRequestBean();
        bean.setCountryCode("86");
        bean.setMobile("13800000000");
        bean.setSmsCode("1234");
        param.setSmsCodeLoginRequest(bean);
        JsonObject json = gson.toJsonTree(param).getAsJsonObject();
        assertEquals("SMS_CODE", json.get("loginType").getAsString());
        assertEquals("1234", json.getAsJsonObject("smsCodeLoginRequest").get("smsCode").getAsString());
        // The account request was never set, and Gson omits null fields, so the posted login
        // carries only the SMS branch.
        assertFalse(json.has("accountLoginRequest"));

        // SmsParam takes the country code and mobile in its constructor, and sendType is set
        // afterwards.
        SmsParam sms = new SmsParam("86", "13800000000");
        sms.setSendType(1);
        JsonObject smsJson = gson.toJsonTree(sms).getAsJsonObject();
        assertEquals("13800000000", smsJson.get("mobile").getAsString());
        assertEquals(1, smsJson.get("sendType").getAsInt());
    }

    @Test
    public void closeReasonsPairTextAndCode() {
        // The arrays run in parallel: the text at index i is what is shown and the code at the
        // same index is what goes into remark, so they must stay the same length.
        assertEquals(CloseParams.REASONS_TEXT.length, CloseParams.REASONS_CODE.length);
        CloseParams params = new CloseParams();
        params.setOrderId("A1");
        // Index 1 is just one pick; the JSON must carry the code, not the text paired with it.
        params.setRemark(CloseParams.REASONS_CODE[1]);
        JsonObject json = gson.toJsonTree(params).getAsJsonObject();
        assertEquals("A1", json.get("orderId").getAsString());
        assertEquals(CloseParams.REASONS_CODE[1], json.get("remark").getAsString());
    }

    @Test
    public void inviteCodeFieldShowsUpperCase() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        UpperCaseTransform transform = new UpperCaseTransform();
        // The transformation changes only what is drawn; getText still returns the typed text, as
        // the last assertion shows.
        editText.setTransformationMethod(transform);
        editText.setText("ab12c");
        assertEquals("AB12C", transform.getTransformation(editText.getText(), editText).toString());
        assertEquals("ab12c", editText.getText().toString());
    }
}
