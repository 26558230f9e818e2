// Stand-in for the framework's Das base, which no registry serves: hands on to the entity's MyBatis-Plus mapper.
package com.brasanor.das;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.conditions.query.QueryChainWrapper;
import com.brasanor.eo.BaseEo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseDas<E extends BaseEo> {

    @Autowired
    private BaseMapper<E> mapper;

    public BaseMapper<E> getMapper() {
        return mapper;
    }

    public void insertBatch(List<E> eos) {
        eos.forEach(mapper::insert);
    }

    public int updateSelective(E eo) {
        return mapper.updateById(eo);
    }

    public QueryChainWrapper<E> filter() {
        return new QueryChainWrapper<>(mapper);
    }
}
