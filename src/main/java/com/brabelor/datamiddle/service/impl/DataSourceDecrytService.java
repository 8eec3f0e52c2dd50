/*
 * Lets code outside Spring fetch one connection with a readable password. The constructor resolves
 * the data-source URL and AES key once and builds its own CipherSymServiceImpl.
 * selectDataSourceById then performs a GET over its own RestTemplate and decrypts the password in
 * place.
 */
package com.brabelor.datamiddle.service.impl;

import com.brabelor.datamiddle.service.CipherSymService;
import com.brabelor.datamiddle.vo.DataConnVO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.web.client.RestTemplate;

/**
 * Spring 容器之外查询数据源并解密密码。配置取自 datamiddle.properties，同名系统属性优先
 */
public class DataSourceDecrytService {

    private final String datasourceUrl;

    private final CipherSymService cipherSymService;

    private final RestTemplate restTemplate = new RestTemplate();

    public DataSourceDecrytService() {
        Properties properties;
        try {
            // A missing datamiddle.properties makes construction fail with UncheckedIOException.
            properties = PropertiesLoaderUtils.loadProperties(new ClassPathResource("datamiddle.properties"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.datasourceUrl = setting(properties, "datamiddle.datasource.url");
        this.cipherSymService = new CipherSymServiceImpl(setting(properties, "datamiddle.cipher.key"));
    }

    private static String setting(Properties properties, String name) {
        // The system property wins, the file value is the fallback, and the result is null when
        // neither exists. The tests set datamiddle.datasource.url this way to reach a server they
        // start.
        return System.getProperty(name, properties.getProperty(name));
    }

    /**
     * 根据id查询数据库连接，密码解密后返回；不存在时返回 null
     */
    public DataConnVO selectDataSourceById(Integer id) {
        // An empty response body gives null, which is returned as is; an error status throws from
        // RestTemplate.
        DataConnVO dataConnVO = restTemplate.getForObject(datasourceUrl + "/dataconn/rest/{id}", DataConnVO.class, id);
        if (dataConnVO != null && dataConnVO.getPassword() != null) {
            dataConnVO.setPassword(cipherSymService.decrypt(dataConnVO.getPassword()));
        }
        return dataConnVO;
    }
}
