/*
 * Row of cr_account_bill: one customer's statement with billed, repaid and outstanding amounts,
 * and the model type copied from cr_account_model. The bill import test joins it to
 * cr_account_record by billNo and orgInfoId, and expects modelType null when the imported model id
 * matches no model.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
@TableName("cr_account_bill")
public class CrAccountBillEo extends BaseEo {

    private Long orgInfoId;
    private String billNo;
    private Date statementDate;
    private BigDecimal billAmount;
    private BigDecimal alreadyRepaidAmount;
    private BigDecimal notYetAmount;
    private Long customerId;
    private String customerName;
    private String customerCode;
    private String modelType;
    private String status;
    private String payBackPerson;
    private Date payBackTime;
    private Date lastPayBackTime;
    private Date operateTime;
}
