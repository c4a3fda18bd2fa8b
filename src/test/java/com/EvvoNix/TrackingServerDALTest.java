/*
 * Runs the DAL classes against a TrackingServer on a free local port: each test gets a fresh
 * server, so no users, devices or alarm types carry over, and clearing Connection_URL afterwards
 * sends later HttpURLConnectionJson calls to Constant.Connection_URL again. Tests seed the server
 * with AddDevice or AddExceptionType, make one call and read the parsed reply through the DAL's
 * return getters.
 */
package com.EvvoNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.QuavaTia.DeviceListForMapModel;
import com.QuavaTia.DeviceListModel;
import com.QuavaTia.DeviceModel;
import com.QuavaTia.ExceptionTypeModel;
import com.QuavaTia.RegisterModel;
import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trackingserver.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class TrackingServerDALTest {
	private TrackingServer server;

	@Before
	public void StartServer() throws Exception {
		// Port 0 lets the system pick a free port; getURL reports it, ending in "/api/" so method
		// paths append directly.
		server = new TrackingServer(0);
		System.setProperty("Connection_URL", server.getURL());
	}

	@After
	public void StopServer() {
		server.stop();
		System.clearProperty("Connection_URL");
	}

	/**
	 * The server checks only LoginName and Password; the other fields follow from the login name,
	 * as "anna user".
	 */
	private static RegisterModel User(String loginName, String password) {
		RegisterModel registerModel = new RegisterModel();
		registerModel.Username = loginName + " user";
		registerModel.LoginName = loginName;
		registerModel.Email = loginName + "@example.com";
		registerModel.Password = password;
		return registerModel;
	}

	private void AddDevice(String name, String serialNumber) {
		DeviceListModel device = new DeviceListModel();
		device.Name = name;
		device.SerialNumber = serialNumber;
		server.AddDevice(device);
	}

	@Test
	public void RegisterGivesEachNewUserAnIdAndTokenAndRefusesTakenOrEmptyNames() {
		RegisterDAL first = new RegisterDAL();
		first.Register(User("anna", "secret"));
		RegisterDAL second = new RegisterDAL();
		second.Register(User("ben", "secret"));
		assertEquals(0, first.returnState());
		assertEquals(0, second.returnState());
		// The server numbers users by its count of them and gives each a random UUID token, so
		// anna is 1 and ben 2.
		assertNotEquals(first.returnUserId(), second.returnUserId());
		assertNotEquals(first.returnAccessToken(), second.returnAccessToken());
		assertFalse(second.returnAccessToken().isEmpty());
		assertEquals("ben", second.returnRegisterUserModel().LoginName);
		assertEquals(second.returnUserId(), second.returnRegisterUserModel().UserId);

		// Login names are unique whatever the password: a second "anna" gets State_1002, and an
		// empty name State_1001.
		RegisterDAL taken = new RegisterDAL();
		taken.Register(User("anna", "other"));
		assertEquals((int) Constant.State_1002, taken.returnState());
		RegisterDAL empty = new RegisterDAL();
		empty.Register(User("", "secret"));
		assertEquals((int) Constant.State_1001, empty.returnState());
	}

	@Test
	public void DeviceListForMapFiltersByNameOrSerialNumber() {
		AddDevice("Truck 1", "860001");
		AddDevice("Van", "860002");
		DeviceListForMapModel request = new DeviceListForMapModel();
		// The server checks neither UserId nor Token, so fixed values serve.
		request.UserId = 1;
		request.Token = "token";
		request.Language = new ToolsClass().GetLanguage();
		request.MapType = Constant.MapType;
		// Every name contains the empty string, so both devices match.
		request.Keyword = "";
		DeviceListForMapDAL deviceListForMapDAL = new DeviceListForMapDAL();
		deviceListForMapDAL.DeviceListForMap(request);
		assertEquals(0, deviceListForMapDAL.returnState());
		assertEquals(2, deviceListForMapDAL.returnDeviceListReturnModel().Items.size());
		request.Keyword = "Truck";
		deviceListForMapDAL.DeviceListForMap(request);
		assertEquals("860001", deviceListForMapDAL.returnDeviceListReturnModel().Items.get(0).SerialNumber);
		// Matching is by substring of name or serial: "0002" is in 860002 only.
		request.Keyword = "0002";
		deviceListForMapDAL.DeviceListForMap(request);
		assertEquals(1, deviceListForMapDAL.returnDeviceListReturnModel().Items.size());
		assertEquals("Van", deviceListForMapDAL.returnDeviceListReturnModel().Items.get(0).Name);
	}

	@Test
	public void DeviceGivesTheCommandAddressOfAHeldSerialNumberOnly() {
		AddDevice("Truck 1", "860001");
		DeviceModel deviceModel = new DeviceModel();
		deviceModel.SN = "860001";
		deviceModel.DeviceModel = 7;
		DeviceModelDAL deviceModelDAL = new DeviceModelDAL();
		deviceModelDAL.Device(deviceModel);
		assertEquals(0, deviceModelDAL.returnState());
		// The server builds this from Command_URL and the sent DeviceModel and SN, so the reply
		// follows the request's fields.
		assertEquals(Constant.Command_URL + "7?SN=860001", deviceModelDAL.returnMessage());
		// A serial no device holds gets State_1300 from the server; only a non-zero state is
		// required here.
		deviceModel.SN = "999";
		deviceModelDAL.Device(deviceModel);
		assertNotEquals(0, deviceModelDAL.returnState());
	}

	@Test
	public void ExceptionTypeListsTheAlarmTypes() {
		ExceptionTypeModel overspeed = new ExceptionTypeModel();
		overspeed.Type = 3;
		overspeed.EN_Name = "Overspeed";
		server.AddExceptionType(overspeed);
		ExceptionTypeDAL exceptionTypeDAL = new ExceptionTypeDAL();
		exceptionTypeDAL.ExceptionType();
		assertEquals(0, exceptionTypeDAL.returnState());
		assertEquals(1, exceptionTypeDAL.returnReturnExceptionTypeModel().Items.size());
		assertEquals("Overspeed", exceptionTypeDAL.returnReturnExceptionTypeModel().Items.get(0).EN_Name);
	}

	@Test
	public void WithNothingListeningEachCallGivesNetworkError() {
		// With the port closed each connection fails, and every DAL answers "NetworkError", with
		// -1 and null from its getters.
		server.stop();
		RegisterDAL registerDAL = new RegisterDAL();
		assertEquals("NetworkError", registerDAL.Register(User("anna", "secret")));
		assertEquals(-1, registerDAL.returnState());
		assertNull(registerDAL.returnRegisterUserModel());
		// Empty request models do here, since nothing is received.
		assertEquals("NetworkError", new DeviceListForMapDAL().DeviceListForMap(new DeviceListForMapModel()));
		assertEquals("NetworkError", new DeviceModelDAL().Device(new DeviceModel()));
		ExceptionTypeDAL exceptionTypeDAL = new ExceptionTypeDAL();
		assertEquals("NetworkError", exceptionTypeDAL.ExceptionType());
		assertNull(exceptionTypeDAL.returnReturnExceptionTypeModel());
	}
}
