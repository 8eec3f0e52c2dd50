/*
 * Runs the example host on a random port with MockMvc and ThrowingController imported. Before that
 * context starts, it boots a second in-process Spring app that answers the data-source REST calls
 * from memory. Feign reaches that app through simple discovery, and code outside Spring reaches it
 * through a system property. The second app lives for the whole class, so records and ids carry
 * over between tests. Each test therefore queries names that no other test adds.
 */
package com.brabelor.datamiddle;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.brabelor.datamiddle.enums.CommonEnum;
import com.brabelor.datamiddle.po.CipherEntity;
import com.brabelor.datamiddle.service.CipherAsymService;
import com.brabelor.datamiddle.service.CipherSymService;
import com.brabelor.datamiddle.service.DataSourceService;
import com.brabelor.datamiddle.vo.BaseDataConnVO;
import com.brabelor.datamiddle.vo.DataConnVO;
import com.brabelor.datamiddle.vo.TempDataConnVO;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ExampleApplication;

import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

import stubs.DataSourceStubApplication;

/**
 * 示例宿主应用 + 进程内数据源替身：走通各项功能
 */
@SpringBootTest(classes = ExampleApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
@Import(ThrowingController.class)
class DataMiddleJobsTest {

    @Autowired
    private DataSourceService dataSourceService;

    @Autowired
    private CipherSymService cipherSymService;

    @Autowired
    private CipherAsymService cipherAsymService;

    @Autowired
    private MockMvc mockMvc;

    /**
     * DynamicPropertySource methods run while the test context is prepared, so the data-source URL
     * is known before Feign clients are built. Port 0 lets the OS pick a free port, which is read
     * back from local.server.port.
     */
    @DynamicPropertySource
    static void startDataSourceStub(DynamicPropertyRegistry registry) {
        ConfigurableApplicationContext stub = SpringApplication.run(DataSourceStubApplication.class,
                "--server.port=0", "--server.address=localhost");
        String url = "http://localhost:" + stub.getEnvironment().getProperty("local.server.port");
        // Also set as a system property because DataSourceDecrytService reads system properties
        // before datamiddle.properties, and getConn depends on that.
        System.setProperty("datamiddle.datasource.url", url);
        // Registers one simple-discovery instance for the service id YSS-DATAMIDDLE-DATASOURCE, so
        // a Feign client bound to that id calls the URL above.
        registry.add("spring.cloud.discovery.client.simple.instances.YSS-DATAMIDDLE-DATASOURCE[0].uri", () -> url);
    }

    @Test
    void dataSourceJobsGoThroughFeignWithPasswordsCiphered() {
        assertTrue(dataSourceService.addDb(conn("db-mysql", "订单库", 1, "secret1")));
        assertTrue(dataSourceService.addDb(conn("db-oracle", "报表库", 2, "secret2")));
        // This temp-type record has no password, which checks that encryption skips null; it also
        // feeds the temp query below.
        assertTrue(dataSourceService.addDb(conn("temp-excel", "订单表格", 1, null)));

        DataConnVO byName = new DataConnVO();
        byName.setConnName("订单");
        // Names match by containment, so "订单" finds both records, returned in id order because the
        // app keeps them sorted by id.
        List<DataConnVO> orders = dataSourceService.selectDataSources(byName);
        assertEquals(List.of("订单库", "订单表格"), names(orders));
        // List queries return stored ciphertext undecrypted; decrypting it here proves addDb
        // encrypted on the way in.
        assertNotEquals("secret1", orders.get(0).getPassword());
        assertEquals("secret1", cipherSymService.decrypt(orders.get(0).getPassword()));
        assertNull(orders.get(1).getPassword());

        List<Integer> ids = List.of(orders.get(0).getId(), orders.get(1).getId());
        // With isDb true only types starting with "db" survive, so the temp-excel record drops
        // out; with false both ids come back.
        assertEquals(List.of("订单库"), names(dataSourceService.selectDataSources(null, ids, true)));
        assertEquals(List.of("订单库", "订单表格"), names(dataSourceService.selectDataSources(null, ids, false)));

        // Single lookups come back decrypted, and an unknown id gives null rather than an
        // exception.
        assertEquals("secret1", dataSourceService.selectDataSourceById(ids.get(0)).getPassword());
        assertNull(dataSourceService.selectDataSourceById(-1));

        DataConnVO oracle = new DataConnVO();
        oracle.setConnType("db-oracle");
        oracle.setSystemId(2);
        // selectOne gives the first record matching both type and system, with its password
        // decrypted.
        DataConnVO one = dataSourceService.selectOne(oracle);
        assertEquals("报表库", one.getConnName());
        assertEquals("secret2", one.getPassword());

        TempDataConnVO temps = new TempDataConnVO();
        temps.setSystemId(1);
        // Only records whose type starts with "temp" and whose system matches are returned.
        assertEquals(List.of("订单表格"), names(dataSourceService.selectTempDataSources(temps)));
    }

    @Test
    void getConnAnswersPlainJsonOutsideSpring() {
        assertTrue(dataSourceService.addDb(conn("db-postgresql", "日志库", 3, "secret4")));
        DataConnVO byName = new DataConnVO();
        byName.setConnName("日志库");
        // The id is found through a unique name because the data-source app assigns ids and keeps
        // counting across tests.
        String id = String.valueOf(dataSourceService.selectOne(byName).getId());

        DataSource dataSource = new DataSource();
        // getConn runs outside Spring and returns JSON text with the password decrypted and
        // modifyTime in GsonUtil's pattern.
        JsonObject json = JsonParser.parseString(dataSource.getConn(id)).getAsJsonObject();
        assertEquals("日志库", json.get("connName").getAsString());
        assertEquals("secret4", json.get("password").getAsString());
        assertTrue(json.get("modifyTime").getAsString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // Failures come back as text: a blank id gives "id not null", and an id with no record
        // gives "conn fail".
        assertEquals("id not null", dataSource.getConn(" "));
        assertEquals("conn fail", dataSource.getConn("-1"));
    }

    @Test
    void symmetricCipherRoundTripsInBothKeyForms() {
        String cipherText = cipherSymService.encrypt("密码123");
        assertNotEquals("密码123", cipherText);
        assertEquals("密码123", cipherSymService.decrypt(cipherText));
        // Equal ciphertexts here rely on AES without an IV. The entity overloads ignore the null
        // key and use the configured one.
        assertEquals(cipherText, cipherSymService.encrypt(entity("密码123", null, null)));
        assertEquals("密码123", cipherSymService.decrypt(entity(cipherText, null, null)));

        // A different key must give a different ciphertext that only the same key reverses.
        String otherKey = "AAECAwQFBgcICQoLDA0ODw==";
        String otherCipherText = cipherSymService.encryptByEntity(entity("密码123", otherKey, null));
        assertNotEquals(cipherText, otherCipherText);
        assertEquals("密码123", cipherSymService.decryptByEntity(entity(otherCipherText, otherKey, null)));
    }

    @Test
    void rsaRoundTripsEachWay() {
        String byPublicKey = cipherAsymService.encrypt("明文");
        assertNotEquals("明文", byPublicKey);
        assertEquals("明文", cipherAsymService.decrypt(byPublicKey));

        // Encrypting with the private key and decrypting with the public key checks the reverse
        // pairing, with the mode taken from the entity.
        String byPrivateKey = cipherAsymService.cipherByPrivateKey(entity("明文", null, Cipher.ENCRYPT_MODE));
        assertEquals("明文", cipherAsymService.cipherByPublicKey(entity(byPrivateKey, null, Cipher.DECRYPT_MODE)));
    }

    @Test
    void exceptionsAnswerRetResultBodies() throws Exception {
        // One body breaks three constraints at once. The answer must carry code -1 and all three
        // messages, so every violation is reported, not only the first.
        mockMvc.perform(post("/datasources").contentType(MediaType.APPLICATION_JSON).content("{\"connType\":\"db-mysql-too-long-type\"}"))
                .andExpect(jsonPath("$.code").value(CommonEnum.FAIL.getCode()))
                .andExpect(jsonPath("$.msg", allOf(containsString("连接类型不能超过16个字符!"),
                        containsString("连接名称不能为空!"), containsString("所属系统不能为空!"))));
        // A BizException's own code and message reach the body unchanged.
        mockMvc.perform(get("/throw/biz"))
                .andExpect(jsonPath("$.code").value(4100))
                .andExpect(jsonPath("$.msg").value("业务错误"));
        // A NullPointerException is answered with 400.
        mockMvc.perform(get("/throw/npe"))
                .andExpect(jsonPath("$.code").value(CommonEnum.BODY_NOT_MATCH.getCode()));
        // An IllegalStateException whose message names ConstraintViolationException must be
        // answered with -1 and the constraint message instead of its own text.
        mockMvc.perform(get("/throw/constraint"))
                .andExpect(jsonPath("$.code").value(CommonEnum.FAIL.getCode()))
                .andExpect(jsonPath("$.msg").value("数据操作违反约束条件"));
    }

    /**
     * Builds a minimal record; url and username stay null.
     */
    private static DataConnVO conn(String connType, String connName, Integer systemId, String password) {
        DataConnVO dataConnVO = new DataConnVO();
        dataConnVO.setConnType(connType);
        dataConnVO.setConnName(connName);
        dataConnVO.setSystemId(systemId);
        dataConnVO.setPassword(password);
        return dataConnVO;
    }

    private static CipherEntity entity(String text, String key, Integer type) {
        CipherEntity cipherEntity = new CipherEntity();
        cipherEntity.setText(text);
        cipherEntity.setKey(key);
        cipherEntity.setType(type);
        return cipherEntity;
    }

    /**
     * Typed on BaseDataConnVO so both connection lists and temp lists can be checked.
     */
    private static List<String> names(List<? extends BaseDataConnVO> conns) {
        return conns.stream().map(BaseDataConnVO::getConnName).collect(Collectors.toList());
    }
}
