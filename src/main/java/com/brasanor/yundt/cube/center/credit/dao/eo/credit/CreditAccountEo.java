/*
 * Row of cr_credit_account, holding an entity's total and used quota; the account import test
 * expects a merge to add both imported amounts onto the stored values, so 500/200 plus 100/30
 * gives 600/230.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import lombok.Data;

@Data
@TableName("cr_credit_account")
public class CreditAccountEo extends BaseEo {

    private Long orgInfoId;
    private Long creditEntityId;
    private String creditAccountCode;
    private BigDecimal accountQuota;
    private BigDecimal accountUsedQuota;
}
