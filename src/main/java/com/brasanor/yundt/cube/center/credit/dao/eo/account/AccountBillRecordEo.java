/*
 * Row of cr_account_bill_record, one repayment against a bill found by billNo; the bill import
 * test expects serialNo equal to billNo and returnAmount equal to the repaid sum.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
@TableName("cr_account_bill_record")
public class AccountBillRecordEo extends BaseEo {

    private Long orgInfoId;
    private String billNo;
    private String serialNo;
    private BigDecimal returnAmount;
    private Date returnTime;
    private String remark;
    private String operatePerson;
    private Date operateTime;
}
