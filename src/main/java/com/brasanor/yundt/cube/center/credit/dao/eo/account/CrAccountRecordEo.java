/*
 * Row of cr_account_record, one order on a bill, joined to cr_account_bill by billNo and
 * orgInfoId; the import test expects order type 0 and orderAmount equal to the bill amount.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
@TableName("cr_account_record")
public class CrAccountRecordEo extends BaseEo {

    private Long orgInfoId;
    private String orderNo;
    private String orderType;
    private BigDecimal orderAmount;
    private BigDecimal billAmount;
    private Date sendTime;
    private Date lastTime;
    private Long shopId;
    private String shop;
    private String billNo;
}
