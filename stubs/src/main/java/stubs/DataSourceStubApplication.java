package stubs;

import com.brabelor.datamiddle.vo.BaseDataConnVO;
import com.brabelor.datamiddle.vo.DataConnVO;
import com.brabelor.datamiddle.vo.TempDataConnVO;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.BeanUtils;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据源服务 YSS-DATAMIDDLE-DATASOURCE 的替身（stub）：只为本地运行与测试，提供 DataConnClient 调用的六个接口，
 * 数据保存在内存中，收到什么存什么（密码即为调用方加密后的密文）。
 */
@SpringBootApplication
@RestController
@RequestMapping("/dataconn/rest")
public class DataSourceStubApplication {

    private final Map<Integer, DataConnVO> store = new ConcurrentSkipListMap<>();

    private final AtomicInteger nextId = new AtomicInteger();

    public static void main(String[] args) {
        SpringApplication.run(DataSourceStubApplication.class, args);
    }

    @PostMapping
    public boolean addDb(@RequestBody DataConnVO dataConnVO) {
        dataConnVO.setId(nextId.incrementAndGet());
        store.put(dataConnVO.getId(), dataConnVO);
        return true;
    }

    @PostMapping("/list")
    public List<DataConnVO> selectDataSources(@RequestBody DataConnVO condition) {
        return filter(condition).collect(Collectors.toList());
    }

    @GetMapping("/list")
    public List<DataConnVO> selectDataSources(@RequestParam(required = false) String connName,
                                              @RequestParam(required = false) List<Integer> ids,
                                              @RequestParam(defaultValue = "false") boolean isDb) {
        DataConnVO condition = new DataConnVO();
        condition.setConnName(connName);
        condition.setIsDb(isDb);
        return filter(condition).filter(conn -> ids == null || ids.contains(conn.getId())).collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    public DataConnVO selectDatasourceById(@PathVariable Integer id) {
        return store.get(id);
    }

    @PostMapping("/one")
    public DataConnVO selectOne(@RequestBody DataConnVO condition) {
        return filter(condition).findFirst().orElse(null);
    }

    @PostMapping("/temps")
    public List<TempDataConnVO> selectTempDataSources(@RequestBody TempDataConnVO condition) {
        return filter(condition).filter(conn -> conn.getConnType().startsWith("temp")).map(conn -> {
            TempDataConnVO temp = new TempDataConnVO();
            BeanUtils.copyProperties(conn, temp);
            return temp;
        }).collect(Collectors.toList());
    }

    /**
     * 名称包含、类型相等、所属系统相等；isDb 为 true 时只留 db 类型
     */
    private Stream<DataConnVO> filter(BaseDataConnVO condition) {
        return store.values().stream()
                .filter(conn -> condition.getConnName() == null || conn.getConnName().contains(condition.getConnName()))
                .filter(conn -> condition.getConnType() == null || condition.getConnType().equals(conn.getConnType()))
                .filter(conn -> condition.getSystemId() == null || condition.getSystemId().equals(conn.getSystemId()))
                .filter(conn -> !Boolean.TRUE.equals(condition.getIsDb()) || conn.getConnType().startsWith("db"));
    }
}
