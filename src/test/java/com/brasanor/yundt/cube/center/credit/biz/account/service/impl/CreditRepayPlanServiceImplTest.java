/*
 * Integration tests for the four batch imports, run through the Spring context against a MariaDB
 * database. Each test seeds rows with JdbcTemplate, calls one import, then reads the tables back
 * with SQL, so it checks stored column values rather than returned objects. The success cases
 * trace the amounts set by the builder helpers at the bottom; the failure cases check the
 * exception message and that no row of the batch remains, which needs each import to run as one
 * transaction.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlansReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CrAccountBillImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRepayPlanImportInfoReqDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICreditRepayPlanService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The driver creates credit_test when absent; the ten tables must already exist there, or clean()
 * fails.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/credit_test?createDatabaseIfNotExist=true")
class CreditRepayPlanServiceImplTest {

    /**
     * Every table the imports write or read; clean() empties each one before every test, so counts
     * and containsExactly checks see only that test's rows.
     */
    private static final List<String> TABLES = List.of("cr_credit_repay_plan", "cr_credit_order_bill", "cr_credit_usage_record",
            "cr_credit_repay_apply", "cr_credit_account", "cr_credit_occupy_config", "cr_account_model", "cr_account_bill",
            "cr_account_record", "cr_account_bill_record");

    @Resource
    private ICreditRepayPlanService creditRepayPlanService;

    @Resource
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        TABLES.forEach(table -> jdbc.update("DELETE FROM " + table));
    }

    @Test
    void importsPlansWithBillsAndUsageRecords() {
        // Org 1 gets occupy config 7; the next test shows that an org without one makes the import
        // fail.
        jdbc.update("INSERT INTO cr_credit_occupy_config (id, org_info_id) VALUES (7, 1)");
        creditRepayPlanService.batchImportPlans(List.of(plan(1L, "F1"), plan(1L, "F2")));

        assertThat(jdbc.queryForList("SELECT form_code, audit_status, paid_amount FROM cr_credit_repay_plan ORDER BY form_code"))
                .extracting(row -> row.get("form_code") + "/" + row.get("audit_status") + "/" + row.get("paid_amount"))
                .containsExactly("F1/NONE/30.00", "F2/NONE/30.00");
        // Pairs each order bill with the usage record that shares its usage record number and form
        // code, keeping only quota 30 (the paid amount), remaining 0, type CONTROL (1) and status
        // GOOD (1).
        List<Map<String, Object>> joined = jdbc.queryForList("SELECT b.* FROM cr_credit_order_bill b"
                + " JOIN cr_credit_usage_record r ON r.usage_record_no = b.usage_record_no AND r.form_code = b.form_code"
                + " WHERE r.quota = 30 AND r.remaining_quota = 0 AND r.usage_type = 1 AND r.credit_usage_status = 1");
        assertThat(joined).hasSize(2).allSatisfy(bill -> {
            // Config 7 found for org 1, occupy quota 100 as account quota and paid 30 as used
            // quota; status 1 is GOOD and term model 5 comes from the plan.
            assertThat(bill.get("credit_occupy_config_id")).isEqualTo(7L);
            assertThat((BigDecimal) bill.get("account_quota")).isEqualByComparingTo("100");
            assertThat((BigDecimal) bill.get("account_used_quota")).isEqualByComparingTo("30");
            assertThat(bill.get("credit_order_bill_status")).isEqualTo(1);
            assertThat(bill.get("credit_term_model_id")).isEqualTo(5L);
        });
    }

    @Test
    void refusesPlansOfAnOrgWithoutOccupyConfig() {
        // Org 2 has no occupy config row, so the call must throw.
        assertThatThrownBy(() -> creditRepayPlanService.batchImportPlans(List.of(plan(2L, "F1"))))
                .isInstanceOf(BizException.class).hasMessage("额度占用策略不存在");
        // A zero sum means no plan, bill or usage record is left behind by the failure.
        assertThat(count("cr_credit_repay_plan") + count("cr_credit_order_bill") + count("cr_credit_usage_record")).isZero();
    }

    @Test
    void importsRepayAppliesAndMovesTheirPlansToWaitAudit() {
        jdbc.update("INSERT INTO cr_credit_repay_plan (id, audit_status) VALUES (11, 'NONE'), (12, 'NONE'), (13, 'NONE')");
        // The second application lists plan 12 and a plan reference with a null id; plan 13 is
        // listed by none.
        creditRepayPlanService.batchImportRepayApplys(List.of(apply(11L), apply(12L, null)));

        assertThat(jdbc.queryForList("SELECT audit_status FROM cr_credit_repay_plan ORDER BY id", String.class))
                .containsExactly("WAIT_AUDIT", "WAIT_AUDIT", "NONE");
        // Plan ids are stored as JSON of the plan DTOs; the null id is left out, so that reference
        // becomes an empty object {}.
        assertThat(jdbc.queryForList("SELECT credit_repay_ids FROM cr_credit_repay_apply WHERE remark = '导入数据'", String.class))
                .containsExactlyInAnyOrder("[{\"id\":11}]", "[{\"id\":12},{}]");
    }

    @Test
    void rollsBackRepayAppliesWhenAPlanIsUnknown() {
        jdbc.update("INSERT INTO cr_credit_repay_plan (id, audit_status) VALUES (11, 'NONE')");
        // Plan 99 was never seeded, so the second application cannot update its plan and the whole
        // call throws.
        assertThatThrownBy(() -> creditRepayPlanService.batchImportRepayApplys(List.of(apply(11L), apply(99L))))
                .isInstanceOf(BizException.class).hasMessage("账单状态更新失败");
        // The first application is gone too although plan 11 exists, and plan 11 keeps NONE: the
        // batch rolls back as a whole.
        assertThat(count("cr_credit_repay_apply")).isZero();
        assertThat(jdbc.queryForObject("SELECT audit_status FROM cr_credit_repay_plan", String.class)).isEqualTo("NONE");
    }

    @Test
    void createsAndMergesAccountsWithUsageRecords() {
        jdbc.update("INSERT INTO cr_credit_account (id, account_quota, account_used_quota) VALUES (21, 500, 200)");
        // optType 1 without id creates an account; optType 2 with id 21 merges into account 21.
        creditRepayPlanService.batchImportAccounts(List.of(account(1, null), account(2, 21L)));

        // ORDER BY id = 21 puts the new account (false, 0) first: 100/30 as imported; account 21
        // becomes 500+100=600 and 200+30=230.
        assertThat(jdbc.queryForList("SELECT CONCAT(account_quota, '/', account_used_quota) FROM cr_credit_account ORDER BY id = 21", String.class))
                .containsExactly("100.00/30.00", "600.00/230.00");
        // Same ordering: quota is 100-30=70 for both, remaining is 70 for the new account and
        // 600-230=370 for the merged one.
        assertThat(jdbc.queryForList("SELECT CONCAT(quota, '/', remaining_quota) FROM cr_credit_usage_record"
                + " ORDER BY credit_account_id = 21", String.class)).containsExactly("70.00/70.00", "70.00/370.00");
        // The new account's usage record carries the generated account id, so that id must be
        // known before the record is written.
        assertThat(jdbc.queryForObject("SELECT credit_account_id FROM cr_credit_usage_record WHERE credit_account_id <> 21", Long.class))
                .isEqualTo(jdbc.queryForObject("SELECT id FROM cr_credit_account WHERE id <> 21", Long.class));
    }

    @Test
    void rollsBackAccountImportWhenAnUpdateMatchesNoAccount() {
        jdbc.update("INSERT INTO cr_credit_account (id, account_quota, account_used_quota) VALUES (21, 500, 200)");
        assertThatThrownBy(() -> creditRepayPlanService.batchImportAccounts(List.of(account(1, null), account(2, 21L), account(2, 404L))))
                .isInstanceOf(BizException.class).hasMessage("更新账户失败");
        // A create, a valid merge, then a merge into missing account 404: only account 21 remains,
        // still 500/200, and no usage record survives.
        assertThat(jdbc.queryForList("SELECT CONCAT(id, '/', account_quota, '/', account_used_quota) FROM cr_credit_account", String.class))
                .containsExactly("21/500.00/200.00");
        assertThat(count("cr_credit_usage_record")).isZero();
    }

    @Test
    void importsAccountBillsWithOrderAndRepaymentRecords() {
        jdbc.update("INSERT INTO cr_account_model (id, model_type) VALUES (31, 'MONTH')");
        // O1 repaid 40, O2 repaid null, O3 repaid 0 under unknown model 404; all three are billed
        // 90 for org 1.
        creditRepayPlanService.batchImportAccountBills(List.of(bill("O1", 31L, "40"), bill("O2", 31L, null), bill("O3", 404L, "0")));

        // Each order gets one account record with order type 0 and amount 90, joined to its bill;
        // O3's bill has a null model type, shown as '-'.
        assertThat(jdbc.queryForList("SELECT CONCAT(r.order_no, '/', r.order_type, '/', r.order_amount, '/', IFNULL(b.model_type, '-'))"
                + " FROM cr_account_record r JOIN cr_account_bill b ON b.bill_no = r.bill_no AND b.org_info_id = r.org_info_id"
                + " ORDER BY r.order_no", String.class)).containsExactly("O1/0/90.00/MONTH", "O2/0/90.00/MONTH", "O3/0/90.00/-");
        // Only O1 gets a repayment record, so a null or zero repaid amount writes none; its serial
        // number equals its bill number and the amount is 40.
        assertThat(jdbc.queryForList("SELECT CONCAT(b.order_no, '/', a.return_amount) FROM cr_account_bill_record a"
                + " JOIN cr_account_record b ON b.bill_no = a.bill_no AND a.serial_no = a.bill_no", String.class))
                .containsExactly("O1/40.00");
    }

    private int count(String table) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class);
    }

    private static CreditRepayPlanImportInfoReqDto plan(Long orgInfoId, String formCode) {
        CreditRepayPlanImportInfoReqDto plan = new CreditRepayPlanImportInfoReqDto();
        plan.setOrgInfoId(orgInfoId);
        plan.setFormCode(formCode);
        plan.setOccupyQuota(new BigDecimal("100"));
        plan.setPaidAmount(new BigDecimal("30"));
        plan.setCreditTermModelId(5L);
        return plan;
    }

    /**
     * One plan reference per id, in the given order; a null id still yields a reference.
     */
    private static CreditRepayApplyReqDto apply(Long... planIds) {
        CreditRepayApplyReqDto apply = new CreditRepayApplyReqDto();
        apply.setCreditRepayPlans(Arrays.stream(planIds).map(id -> {
            CreditRepayPlansReqDto plan = new CreditRepayPlansReqDto();
            plan.setId(id);
            return plan;
        }).toList());
        return apply;
    }

    private static CreditAccountImportInfoReqDto account(Integer optType, Long id) {
        CreditAccountImportInfoReqDto account = new CreditAccountImportInfoReqDto();
        account.setOptType(optType);
        account.setId(id);
        account.setAccountQuota(new BigDecimal("100"));
        account.setAccountUsedQuota(new BigDecimal("30"));
        account.setOldAccountQuota(new BigDecimal("500"));
        account.setOldAccountUsedQuota(new BigDecimal("200"));
        return account;
    }

    /**
     * A null repaid text leaves alreadyRepaidAmount null rather than zero, which is the case O2
     * checks.
     */
    private static CrAccountBillImportInfoReqDto bill(String orderNo, Long modelId, String repaid) {
        CrAccountBillImportInfoReqDto bill = new CrAccountBillImportInfoReqDto();
        bill.setOrderNo(orderNo);
        bill.setModelId(modelId);
        bill.setOrgInfoId(1L);
        bill.setBillAmount(new BigDecimal("90"));
        bill.setAlreadyRepaidAmount(repaid == null ? null : new BigDecimal(repaid));
        return bill;
    }
}
