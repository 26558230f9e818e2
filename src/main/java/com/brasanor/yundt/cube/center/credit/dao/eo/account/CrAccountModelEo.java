/*
 * Row of cr_account_model; the bill import copies its modelType onto bills.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import lombok.Data;

@Data
@TableName("cr_account_model")
public class CrAccountModelEo extends BaseEo {

    private String modelType;
}
