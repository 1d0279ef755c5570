/*
 * Stand-in for the insurer's backend (not served by any registry): the subjects (head.subject) the app sends, each a
 * method from the request and the stand-in's state to the reply {"error":{isSuc,code,msg,name},"item":...}.
 */
package standin;

import static standin.StandInBackend.arr;
import static standin.StandInBackend.des;
import static standin.StandInBackend.objects;
import static standin.StandInBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import standin.StandInBackend.Request;

final class Subjects {
    /** A subject that needs a logged-in user got a head.userId the stand-in does not know. */
    private static final class NoUser extends RuntimeException {
        NoUser() {
            super(null, null, false, false);
        }
    }

    private final StandInBackend b;
    private final Map<String, Function<Request, JsonElement>> map = new HashMap<>();
    private final Random random = new Random();

    Subjects(StandInBackend b) {
        this.b = b;
        // ---- claims, pension contracts (KHT) ----
        on("KHT001", r -> ok(o("resultList", funds("companySelect"))));
        on("KHT003", r -> page(objects(arr(u(r), "policies")), r));
        on("KHT006", r -> ok(list(o("mobile", info(r, "mp")))));
        on("KHT007", this::fundApply);
        on("KHT011", this::fundApply);
        on("KHT008", r -> fundSubmit(r, "领取申请已提交"));
        on("KHT012", r -> ok(list(filter(funds("changeList").getAsJsonArray(), f -> str(f, "contractsCode").equals(r.s("contractsCode"))))));
        on("KHT013", r -> {
            JsonObject apply = find(arr(u(r), "fundApplies"), a -> str(a, "applyId").equals(r.s("applyId")));
            if (apply == null) return fail("未找到变更申请");
            apply.add("list", r.b().get("list"));
            return ok(o("applyId", str(apply, "applyId")));
        });
        on("KHT014", r -> fundSubmit(r, "转换申请已提交"));
        on("KHT015", r -> ok(pendingClaim(u(r)) == null ? o() : null));
        on("KHT016", r -> {
            // The insured persons of the type asked for (1 self, 2 colleague, 3 family, 4 colleague's family) whose names match.
            List<JsonObject> insured = filter(arr(u(r), "insured"), i -> str(i, "insuredType").equals(r.s("insuredType"))
                    && (r.s("attachedName").isEmpty() || r.s("attachedName").equals(str(i, "attachedName")))
                    && (r.s("masterRealName").isEmpty() || r.s("masterRealName").equals(str(i, "masterRealName")))
                    && (r.s("masterCertiCode").isEmpty() || r.s("masterCertiCode").equalsIgnoreCase(str(i, "masterCertiCode"))));
            JsonObject self = find(arr(u(r), "insured"), i -> "1".equals(str(i, "insuredType")));
            return ok(o("submitCustomerId", self == null ? "" : str(self, "customerId"), "list", list(insured)));
        });
        on("KHT017", r -> ok(arr(u(r), "insured")));
        on("KHT018", this::saveInsured);
        on("KHT019", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : objects(b.seed.getAsJsonArray("hospitals"))) {
                list.add(o("hospitalCode", str(h, "hospital_code"), "hospitalName", str(h, "hospital_name")));
            }
            return ok(list);
        });
        on("KHT020", r -> {
            JsonObject h = find(b.seed.getAsJsonArray("hospitals"), x -> str(x, "hospital_code").equals(r.s("hospitalCode")));
            JsonObject units = b.seed.getAsJsonObject("claimUnits");
            // Effective: the insured person's (group) policy is in force on the accident date.
            JsonObject person = find(arr(u(r), "insured"), i -> str(i, "customerId").equals(r.s("customerId")));
            String day = r.s("accidentDate");
            String eff = find(arr(u(r), "policies"), p -> person != null && str(p, "polInsuId").equals(str(person, "masterInsuId"))
                    && "1".equals(str(p, "status")) && str(p, "effDate").compareTo(day) <= 0 && day.compareTo(str(p, "endDate")) <= 0) == null ? "N" : "Y";
            return ok(o("isEffQuickPayPol", eff, "isQuickPayHosp", h == null ? "N" : str(h, "quickPay"), "isEffNonQuickPayPol", eff,
                    "isCrsFinish", "Y", "isPolCrs", "N", "quickUnitList", "Y".equals(eff) ? units.get("quickUnitList") : new JsonArray(),
                    "notQuickUnitList", "Y".equals(eff) ? units.get("notQuickUnitList") : new JsonArray()));
        });
        on("KHT021", r -> {
            JsonObject person = find(arr(u(r), "insured"), i -> str(i, "customerId").equals(r.s("khId")));
            if (person == null) return reply("1", "", "未找到出险人的客户信息", o("success", "false", "errorCode", "E001", "desc", "khId"));
            JsonObject claim = claim(r, r.s("authorNo"), r.s("khId"), r.s("outStartDate"), r.s("hospitalCode"));
            claim.addProperty("isQuickPay", "Y");
            return ok(o("success", "true", "errorCode", "", "desc", "", "invokerCode", "ZYT", "invokerTransNo",
                    r.s("authorNo"), "mpCliamTransNo", str(claim, "applyNo"), "responseTime", now()));
        });
        on("KHT023", this::claimApply);
        on("KHT024", r -> {
            JsonObject claim = claim(u(r), r.s("applyId"));
            if (claim == null) return ok(o("errorCode", "0", "errorMsg", "未找到理赔申请"));
            for (JsonElement f : arr(r.b(), "fileList")) arr(claim, "files").add(f);
            return ok(o("errorCode", "1", "errorMsg", ""));
        });
        on("KHT027", r -> ok(arr(u(r), "claims")));
        on("KHT028", r -> ok(list(filter(arr(u(r), "claims"), c -> str(c, "regNo").equals(r.s("regNo"))))));
        on("KHT029", r -> {
            JsonObject claim = find(arr(u(r), "claims"), c -> str(c, "regNo").equals(r.s("regNo")));
            return ok(claim == null ? new JsonArray() : arr(claim, "payInfo"));
        });
        on("KHT035", this::changeContact);
        on("KHT038", r -> ok(list(filter(b.seed.getAsJsonArray("hospitals"), h ->
                matches(r.s("districtProvince"), str(h, "province_code"), str(h, "province_name"))
                        && matches(r.s("districtCity"), str(h, "city_code"), str(h, "city_name"))
                        && str(h, "hospital_name").contains(r.s("hospitalName"))))));
        on("KHT040", r -> {
            // Already submitted: a claim of this insured person for this accident date, not withdrawn.
            JsonObject pending = find(arr(u(r), "claims"), c -> str(c, "customerId").equals(r.s("customerId"))
                    && str(c, "accidentDate").equals(r.s("accidentDate")) && !"撤销".equals(str(c, "regStatus")));
            return ok(o("haveSubmit", pending == null ? "N" : "Y", "khtId", pending == null ? "" : str(pending, "applyNo"),
                    "partyNo", r.s("customerId")));
        });
        on("KHT041", r -> {
            JsonObject claim = claim(u(r), r.s("applyId"));
            if (claim != null) claim.add("beneficiary", r.b());
            return ok(o("errorCode", claim == null ? "0" : "1", "errorMsg", claim == null ? "未找到理赔申请" : ""));
        });
        on("KHT042", r -> {
            JsonObject draft = r.b().deepCopy();
            draft.addProperty("applyId", b.next("AP"));
            draft.addProperty("serialNo", b.next("SN"));
            arr(u(r), "claimDrafts").add(draft);
            return ok(o("errorCode", "1", "errorMsg", "", "applyId", str(draft, "applyId"), "serialNo", str(draft, "serialNo")));
        });
        on("KHT043", r -> {
            JsonObject draft = find(arr(u(r), "claimDrafts"), d -> str(d, "serialNo").equals(r.s("serialNo")));
            if (draft == null) return ok(o("errorCode", "0", "errorMsg", "未找到理赔申请"));
            for (Map.Entry<String, JsonElement> e : r.b().entrySet()) draft.add(e.getKey(), e.getValue());
            return ok(o("errorCode", "1", "errorMsg", ""));
        });
        on("KHT047", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : objects(arr(u(r), "policies"))) {
                list.add(o("polInsuId", str(p, "polInsuId"), "policyNo", str(p, "polNo"), "es_id", str(p, "es_id"),
                        "policyId", str(p, "policyId"), "applyNo", str(p, "applyNo")));
            }
            return ok(list);
        });
        on("KHT048", r -> {
            JsonObject person = find(arr(u(r), "insured"), i -> str(i, "customerId").equals(r.s("customerId")));
            return ok(o("exists", person != null && "Y".equals(str(person, "havewechatClm")) ? "1" : "0"));
        });
        on("KHT052", this::changePolicyBank);
        on("KHT060", r -> ok(arr(u(r), "claims")));
        on("KHT062", r -> {
            JsonObject claim = find(arr(u(r), "claims"), c -> str(c, "applyNo").equals(r.s("appDocNo")));
            return ok(o("result", claim != null && withdrawable(claim) ? "N" : "Y"));
        });

        // ---- user, products, cart, orders (ZYT_TB) ----
        on("ZYT_TB_001", this::userInfo);
        on("ZYT_TB_002", r -> {
            JsonObject company = company(x -> str(x, "companyCode").equals(info(r, "companyCode")));
            return ok(o("companyName", info(r, "companyName"), "inviteCode", company == null ? "" : str(company, "inviteCode")));
        });
        on("ZYT_TB_003", r -> {
            JsonObject info = u(r).getAsJsonObject("info");
            for (String k : Arrays.asList("realname", "certi_type", "certi_code", "sex", "birth_day", "mp", "email", "address",
                    "IDCardFont", "IDCardReverse", "expiresEnd", "expiresWay", "addressCode", "addressDtl", "nature")) {
                if (r.b().has(k) && !r.b().get(k).isJsonNull()) info.addProperty(k, r.s(k));
            }
            return ok(null, "保存成功");
        });
        on("ZYT_TB_004", this::bindCompany);
        on("ZYT_TB_005", this::products);
        on("ZYT_TB_007", this::orders);
        on("ZYT_TB_008", r -> {
            JsonObject order = order(u(r), r.s("orderCode"));
            return order == null ? fail("订单不存在") : ok(order);
        });
        on("ZYT_TB_009", r -> {
            JsonObject order = order(u(r), r.s("orderCode"));
            if (order == null) return fail("订单不存在");
            order.addProperty("orderState", "5");
            order.addProperty("goPay", "N");
            order.addProperty("orderEndTime", now());
            // A welfare plan whose order is voided goes back to enrolment.
            for (JsonObject tf : filter(arr(u(r), "tfProducts"), t -> str(t, "orderCode").equals(r.s("orderCode")))) {
                tf.addProperty("orderCode", "");
                tf.addProperty("insureStatus", "0");
            }
            return ok(null, "订单已取消");
        });
        on("ZYT_TB_010", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : objects(arr(u(r), "cart"))) {
                JsonObject row = c.deepCopy();
                row.add("productInfo", product(u(r), str(c, "productToken")));
                list.add(row);
            }
            return ok(o("shoppingCartList", list));
        });
        on("ZYT_TB_011", r -> ok(o("result", remove(arr(u(r), "cart"), c -> str(c, "shoppingCode").equals(r.s("shoppingCode"))) ? "1" : "0")));
        on("ZYT_TB_012", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement t : arr(u(r), "favourites")) list.add(product(u(r), t.getAsString()));
            return ok(o("favoriteList", list));
        });
        on("ZYT_TB_013", r -> {
            JsonArray favourites = arr(u(r), "favourites");
            for (JsonObject p : objects(arr(r.b(), "favoriteCodeList"))) {
                if (!favourites.remove(new JsonPrimitive(str(p, "productToken")))) return fail("该产品不在收藏中");
            }
            return ok(o("result", "1"));
        });
        on("ZYT_TB_015", this::cartToOrder);
        on("ZYT_TB_017", this::pay);
        // No code names the add-card subject: ZYT_TB_019 is the one BankAddAc sends {cardInfo}; the card is then listed by ZYT_TB_020.
        on("ZYT_TB_019", r -> {
            JsonObject card = r.b().getAsJsonObject("cardInfo").deepCopy();
            if (find(arr(u(r), "cards"), c -> str(c, "cardNo").equals(str(card, "cardNo"))) != null) return fail("该银行卡已添加");
            card.addProperty("mp", info(r, "mp"));
            arr(u(r), "cards").add(card);
            return ok(null, "添加成功");
        });
        on("ZYT_TB_020", r -> ok(o("cardList", arr(u(r), "cards"))));
        on("ZYT_TB_021", r -> {
            JsonObject order = order(u(r), r.s("orderCode"));
            return order == null ? fail("订单不存在") : ok(payInfo(u(r), order));
        });
        on("ZYT_TB_022", r -> {
            JsonObject order = order(u(r), r.s("orderCode"));
            return order != null && "3".equals(str(order, "orderState")) ? ok(null, "恭喜您获得一次抽奖机会") : fail("该订单没有抽奖机会");
        });
        on("ZYT_TB_023", this::codeTable);
        on("ZYT_TB_024", r -> ok(o("members", arr(u(r), "members"))));
        on("ZYT_TB_025", this::saveMember);
        on("ZYT_TB_027", r -> {
            String doc = Arrays.asList("1", "2", "4").contains(r.s("fileType")) ? document(u(r), r) : "";
            if (doc == null) return fail("未找到该订单的文件");
            return ok(o("file", Base64.getEncoder().encodeToString(doc.isEmpty() ? b.file(r.s("urlPath"), r.s("fileType")) : StandInBackend.pdf(doc)),
                    "fileType", r.s("fileType")));
        });
        on("ZYT_TB_029", this::payOptions);
        on("ZYT_TB_030", r -> {
            String id = str(r.b().getAsJsonObject("member"), "memberID");
            return remove(arr(u(r), "members"), m -> str(m, "memberID").equals(id)) ? ok(null, "删除成功") : fail("家庭成员不存在");
        });
        on("ZYT_TB_031", r -> {
            String no = str(r.b().getAsJsonObject("cardInfo"), "cardNo");
            return remove(arr(u(r), "cards"), c -> str(c, "cardNo").equals(no)) ? ok(null, "删除成功") : fail("银行卡不存在");
        });
        on("ZYT_TB_032", r -> {
            String path = "/upload/" + b.next("F") + "/" + (r.s("fileName").isEmpty() ? "file.jpg" : r.s("fileName"));
            b.uploads.put(path, r.s("file"));
            // The stand-in reads no picture: the ID number "recognised" on an ID card's face is the one the account holds.
            boolean ocr = "1".equals(r.s("IsNeedOCR"));
            return ok(o("filePath", path, "isOCR", ocr ? "1" : "0", "certiCode", ocr && "face".equals(r.s("IDCardFlag")) ? info(r, "certi_code") : ""));
        });
        on("ZYT_TB_033", r -> ok(o("paramList", b.seed.get("fileRelations"))));
        on("ZYT_TB_034", r -> ok(u(r).getAsJsonObject("pension")));
        on("ZYT_TB_035", this::pensionAccount);
        on("ZYT_TB_036", r -> {
            JsonObject p = b.seed.getAsJsonObject("funds").getAsJsonObject("fundProduct").deepCopy();
            JsonObject fi = p.getAsJsonObject("fundsInfo");
            JsonObject acc = find(arr(u(r).getAsJsonObject("pension"), "pensionAccountList"), a -> "1".equals(str(a, "isDefault")));
            fi.addProperty("productToken", r.s("productToken"));
            fi.addProperty("realName", info(r, "realname"));
            fi.addProperty("mp", info(r, "mp"));
            fi.addProperty("idNo", info(r, "certi_code"));
            fi.addProperty("bankNo", acc == null ? "" : str(acc, "bankAccount"));
            fi.addProperty("bankCode", acc == null ? "" : str(acc, "bankCode"));
            fi.addProperty("bankName", acc == null ? "" : str(acc, "bankName"));
            fi.addProperty("fundClientInfoId", acc == null ? "" : str(acc, "fundClientInfoId"));
            return ok(p);
        });
        on("ZYT_TB_041", r -> {
            if (!codeOk(r.s("mp"), r.s("verificationCode"))) return wrongCode();
            // Billing answers the deduction: paid → deductStatus 1; unpaid → 4 (neither 1 nor in progress 0/2/3).
            JsonObject buy = o("fundOrderId", b.next("FO"), "fundName", str(r.b().getAsJsonObject("fundsInfo"), "fundName"),
                    "amount", r.s("fundBuyMoney"), "bankAccount", r.s("bankAccount"), "time", now(), "deductStatus", b.billingPaid ? "1" : "4");
            arr(u(r), "fundOrders").add(buy);
            if (b.billingPaid) bought(u(r), r);
            return ok(o("balance", r.s("fundBuyMoney"), "fundOrderId", str(buy, "fundOrderId"),
                    "fundName", b.seed.getAsJsonObject("funds").getAsJsonObject("fundProduct").get("fundName"),
                    "deductStatus", str(buy, "deductStatus"), "message", b.billingPaid ? "购买申请已受理" : "银行扣款未成功，本次购买未支付"));
        });
        on("ZYT_TB_043", r -> sendCode(r.s("mp"), "1"));
        on("ZYT_TB_048", this::wxLogin);
        on("ZYT_TB_085", this::wxLogin);
        on("ZYT_TB_052", r -> ok(o("imageList", b.seed.get("banners"))));
        on("ZYT_TB_056", r -> {
            JsonObject user = b.users.get(str(r.head, "userId"));
            if (user == null) return ok(null);
            JsonObject info = user.getAsJsonObject("info");
            return ok(o("OCROrganization", "2".equals(str(info, "real_level")) ? "1" : "0", "idCard", str(info, "certi_code"),
                    "userName", str(info, "realname")));
        });
        // On a company's white list (by the user's ID number, as ZYT_TB_064): "1", else "0".
        on("ZYT_TB_057", r -> ok(o("result", company(c -> !info(r, "certi_code").isEmpty()
                && arr(c, "whiteList").contains(new JsonPrimitive(info(r, "certi_code").toUpperCase()))) != null ? "1" : "0")));
        on("ZYT_TB_060", r -> {
            JsonObject pension = u(r).getAsJsonObject("pension");
            for (String k : Arrays.asList("address", "addressCode", "expriresway", "id_enddate", "fund_nationality", "ofund_prof_code")) {
                if (r.b().has(k)) pension.addProperty(k, r.s(k));
            }
            return ok(o("message", "修改成功"));
        });
        on("ZYT_TB_061", r -> {
            // The insured's mid-end medical policies of that product, with the days left until they expire.
            JsonArray list = new JsonArray();
            for (JsonObject p : filter(b.seed.getAsJsonArray("endMedical"), p -> str(p, "productId").equals(r.s("productId"))
                    && str(p, "certiCode").equalsIgnoreCase(r.s("certiCode")) && str(p, "name").equals(r.s("name")))) {
                JsonObject row = p.deepCopy();
                row.addProperty("remainingDays", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                        java.time.LocalDate.parse(str(p, "expiredDate")))));
                list.add(row);
            }
            return ok(o("policyList", list));
        });
        on("ZYT_TB_064", r -> {
            // The company (by invitation code or company code) lets only the ID numbers on its white list insure: "0" ok, "1" refused.
            JsonObject company = company(c -> str(c, "inviteCode").equalsIgnoreCase(r.s("inviteCode")) || str(c, "companyCode").equals(r.s("inviteCode")));
            return ok(o("status", company != null && arr(company, "whiteList").contains(new JsonPrimitive(r.s("idno").toUpperCase())) ? "0" : "1"));
        });
        on("ZYT_TB_070", r -> {
            JsonObject update = b.seed.getAsJsonObject("appUpdate").deepCopy();
            if (str(update, "appVersion").isEmpty()) update.addProperty("appVersion", r.s("appVersion"));
            return ok(update);
        });
        on("ZYT_TB_071", r -> {
            if (!"InitFaceVerify".equals(r.s("method"))) return ok(o("resultObject", o("passed", b.certifyIds.contains(r.s("certifyId")) ? "T" : "F")));
            String id = b.next("CF");
            b.certifyIds.add(id);
            return ok(o("resultObject", o("certifyId", id)));
        });
        on("ZYT_TB_086", this::bindPhone);
        on("ZYT_TB_087", this::account);

        // ---- group products (ZYT_TF) ----
        on("ZYT_TF_001", r -> {
            JsonObject user = b.users.get(str(r.head, "userId"));
            return ok(user == null ? new JsonArray() : arr(user, "tfProducts"));
        });
        on("ZYT_TF_013", this::tfPayInfo);
        on("ZYT_TF_015", r -> {
            JsonObject tf = find(arr(u(r), "tfProducts"), t -> str(t, "policyId").equals(r.s("policyId")));
            if (tf == null) return fail("未找到该保单");
            tf.addProperty("insureStatus", r.s("insureStatus"));
            return ok(null);
        });
        on("ZYT_TF_016", r -> {
            JsonObject info = u(r).getAsJsonObject("info");
            JsonObject item = o("url", "https://service.example/eservice_zyt/index.html#/tf?policyId=" + r.s("policyId"),
                    "tel", str(b.seed, "serviceTel"), "realName", str(info, "realname"), "certiCode", str(info, "certi_code"), "mp", str(info, "mp"));
            if (!r.s("idno").equalsIgnoreCase(str(info, "certi_code")) || !r.s("name").equals(str(info, "realname"))) {
                return reply("0", "ERR016001", "您的身份信息与单位登记的信息不一致", item);
            }
            return ok(item);
        });

        // ---- start, account, self-service (ZYT_WG, ZYT_WT) ----
        on("ZYT_WG_001", r -> ok(null));
        on("ZYT_WT_001", r -> login(r, r.s("flag"), des(r.s("userName")), b.rsa(r.s("pwd")), des(r.s("mp")), r.s("valicateCode")));
        on("ZYT_WT_002", r -> sendCode(r.s("sendText"), r.s("sendWay")));
        on("ZYT_WT_004", r -> {
            // Sent with the identity left empty (LinkTextChangeAc2): the logged-in customer's own contacts.
            JsonObject c = r.s("certiCode").isEmpty() && b.users.containsKey(str(r.head, "userId"))
                    ? o("mpList", strings(info(r, "mp")), "emailList", strings(info(r, "email")))
                    : customer(r.s("certiType"), r.s("certiCode"), r.s("realName"));
            return c == null ? fail("未查询到您的客户信息，请核对后重试") : ok(o("mpList", c.get("mpList"), "emailList", c.get("emailList")));
        });
        on("ZYT_WT_005", this::authenticate);
        on("ZYT_WT_006", r -> {
            // An unknown account has no phone or e-mail to verify with (the app then says "无此用户").
            JsonObject user = b.userBy(des(r.s("userName")));
            if (user == null) return ok(o("mpList", strings(), "emailList", strings()));
            JsonObject info = user.getAsJsonObject("info");
            return ok(o("mpList", strings(str(info, "mp")), "emailList", strings(str(info, "email"))));
        });
        on("ZYT_WT_007", r -> {
            if (!codeOk(r.s("sendText"), r.s("msgCode"))) return wrongCode();
            JsonObject user = b.userBy(r.s("userName"));
            if (user == null) user = b.userBy(r.s("sendText"));
            if (user == null) return fail("当前账号不存在");
            // The password is reset to an initial one, sent where the code went; ResetPwThree changes it with ZYT_WT_008.
            String initial = "Init" + String.format("%04d", random.nextInt(10000));
            user.addProperty("password", initial);
            b.codes.put(r.s("sendText"), initial);
            return ok(o("userName", str(user.getAsJsonObject("info"), "mp"), "userId", str(user, "userId")));
        });
        on("ZYT_WT_008", r -> {
            JsonObject user = u(r);
            if (!des(r.s("orgPwd")).equals(str(user, "password"))) return fail("原密码错误");
            user.addProperty("password", des(r.s("pwd")));
            return ok(null, "密码修改成功");
        });
        on("ZYT_WT_013", r -> {
            JsonArray pays = arr(holdings(u(r)), "paySelect");
            return pays.size() == 0 ? fail("未获取任何数据") : ok(pays);
        });
        on("ZYT_WT_049", r -> {
            List<JsonObject> list = filter(arr(u(r), "policies"), p -> r.s("status").isEmpty() || r.s("status").equals(str(p, "status")));
            return list.isEmpty() ? fail("保单列表为空") : page(list, r);
        });
        on("ZYT_WT_050", r -> {
            JsonObject h = holdings(u(r));
            double sum = 0;
            for (JsonObject c : objects(arr(h, "contracts"))) for (JsonObject p : objects(arr(c, "productList"))) sum += num(str(p, "productSum"));
            return ok(o("contractList", arr(h, "contracts"), "sum", fmt(sum), "sumProfit", str(h, "sumProfit")));
        });
        on("ZYT_WT_051", r -> {
            JsonObject h = holdings(u(r));
            if ("3".equals(r.s("queryType"))) return ok(o("transDetails", list(filter(arr(h, "transDetails"), t -> str(t, "sellFounds").equals(r.s("sellFounds"))))));
            if ("2".equals(r.s("queryType"))) return ok(o("productList", arr(h, "products")));
            double sum = 0;
            for (JsonObject p : objects(arr(h, "products"))) sum += num(str(p, "worthValue"));
            return ok(o("productSum", fmt(sum)));
        });
        on("ZYT_WT_052", this::calculate);
        on("ZYT_WT_055", r -> ok(o("bankList", b.seed.get("banks"))));
        on("ZYT_WT_056", r -> ok(o("provinceList", b.seed.get("provinces"), "cityList", b.seed.get("cities"))));
        on("ZYT_WT_058", r -> {
            for (JsonObject p : objects(arr(u(r), "policies"))) {
                p.addProperty("accName", r.s("accName"));
                p.addProperty("accCode", r.s("accCode"));
                p.addProperty("accBank", r.s("accBank"));
                p.addProperty("accBankName", r.s("accBankName"));
            }
            return ok(null, "银行账户变更已受理");
        });
        on("ZYT_WT_059", this::policyQuery);
        on("ZYT_WT_062", r -> ok(b.seed.get("plates")));
        on("ZYT_WT_063", this::articles);
        on("ZYT_WT_064", this::articles);
        on("ZYT_WT_065", r -> ok(b.seed.get("problems")));
        on("ZYT_WT_068", r -> ok(o("correct", codeOk(r.s("sendText"), r.s("msgCode")) ? "Y" : "N")));
        on("ZYT_WT_071", r -> ok(o("pubKey", b.publicKey())));
        on("ZYT_WT_074", r -> ok(o("downLoadUrl", "/policy/" + r.s("polNo") + ".pdf")));
        on("ZYT_WT_075", r -> ok(o("downLoadUrl", "/policy/" + r.s("polNo") + "_notice.pdf")));
        on("ZYT_WT_076", r -> ok(o("shortLink", "https://service.example/eservice_zyt/invoice/" + r.s("invoiceNo") + ".pdf")));
        on("ZYT_WT_077", r -> {
            JsonObject p = policy(u(r), r.s("polNo"));
            if (p == null) return fail("保单不存在");
            if (str(p, "invoiceNo").isEmpty()) {
                p.addProperty("invoiceCode", "0310" + r.s("polNo").hashCode() % 1000000);
                p.addProperty("invoiceNo", b.next("IV"));
                p.addProperty("taxpayerNo", "91310000MA1K000000");
            }
            return ok(o("invoiceCode", str(p, "invoiceCode"), "invoiceNo", str(p, "invoiceNo"), "taxpayerNo", str(p, "taxpayerNo")), "申请成功");
        });
        // Before real-name authentication the identity must be the insurer's customer; after it, the account's own.
        on("ZYT_WT_082", r -> (info(r, "certi_code").isEmpty() ? customer(r.s("certiType"), r.s("certiCode"), r.s("realName")) != null
                : r.s("certiCode").equalsIgnoreCase(info(r, "certi_code"))) ? ok(null) : fail("证件信息与账户实名信息不一致"));
        on("ZYT_WT_084", r -> ok(o("tkxzDownLoadUrl", "/policy/terms_" + r.s("productId") + ".pdf")));
        on("ZYT_WT_085", r -> {
            List<JsonObject> msgs = filter(arr(u(r), "messages"), m -> "1".equals(str(m, "msgType")) == "1".equals(r.s("msgType")));
            int unread = 0;
            for (JsonObject m : msgs) if ("N".equals(str(m, "is_read"))) unread++;
            return ok(o("readSize", unread, "msgList", list(msgs)));
        });
        on("ZYT_WT_086", r -> {
            JsonArray msgs = arr(u(r), "messages");
            if ("Y".equals(r.s("msg_status"))) remove(msgs, m -> str(m, "msgId").equals(r.s("msg_no")));
            else for (JsonObject m : filter(msgs, m -> str(m, "msgId").equals(r.s("msg_no")))) m.addProperty("is_read", r.s("is_Read"));
            return ok(null);
        });
        on("ZYT_WT_087", r -> {
            int claim = 0, sys = 0;
            for (JsonObject m : objects(arr(u(r), "messages"))) {
                if ("N".equals(str(m, "is_read"))) {
                    if ("1".equals(str(m, "msgType"))) sys++;
                    else claim++;
                }
            }
            return ok(o("claimInfoSums", String.valueOf(claim), "sysInfoSums", String.valueOf(sys)));
        });
        on("ZYT_WT_088", r -> realName(r, r.s("certiTypeId")));
        on("ZYT_WT_089", r -> {
            String verified = "2".equals(info(r, "real_level")) ? "Y" : "N";
            return ok(o("isCertication", verified, "isAuthentication", verified));
        });
        on("ZYT_WT_090", r -> ok(o("bankList", b.seed.get("banks"))));
        on("ZYT_WT_091", r -> map.get("ZYT_WT_092").apply(r));
        on("ZYT_WT_092", r -> {
            JsonObject counts = u(r).has("faceCounts") ? u(r).getAsJsonObject("faceCounts") : new JsonObject();
            u(r).add("faceCounts", counts);
            int count = counts.has(r.s("resource")) ? counts.get(r.s("resource")).getAsInt() : 0;
            if (r.b().has("result")) counts.addProperty(r.s("resource"), ++count);
            return ok(o("count", count, "allowCount", 3));
        });
        on("ZYT_WT_099", r -> ok(o("userstatus", str(u(r), "userstatus"))));
        on("ZYT_WT_101", r -> {
            JsonObject claim = find(arr(u(r), "claims"), c -> str(c, "applyNo").equals(r.s("appDocNo")));
            if (claim == null || !withdrawable(claim)) return fail("该理赔申请不可撤销");
            claim.addProperty("regStatus", "撤销");
            claim.addProperty("backOutDate", now());
            return ok(o("applyNo", str(claim, "applyNo"), "backOutDate", str(claim, "backOutDate"),
                    "insuredName", str(claim, "insuredName"), "treatmentDate", str(claim, "treatmentDate")), "撤销成功");
        });
        on("ZYT_WT_102", r -> {
            String proof = "2".equals(r.s("docId")) ? "身份证正面" : "3".equals(r.s("docId")) ? "身份证反面" : "护照";
            String path = "/upload/" + b.next("ID") + "/" + r.s("docId") + ".jpg";
            b.uploads.put(path, r.s("uploadFile"));
            return ok(o("path", path, "proofName", proof));
        });
        on("ZYT_WT_103", r -> ok(o("isAgreenment", u(r).has("agreed") && u(r).get("agreed").getAsBoolean() ? "Y" : "N")));
        on("ZYT_WT_104", r -> ok(o("realName", info(r, "realname"), "idType", info(r, "certi_type"), "idNumber", info(r, "certi_code"))));
        on("ZYT_WT_105", this::selfMenu);
        on("ZYT_WT_106", r -> {
            u(r).addProperty("myMenuIds", r.s("myMenuIds"));
            return ok(null, "保存成功");
        });
        on("ZYT_WT_107", r -> {
            JsonObject user = b.users.get(str(r.head, "userId"));
            if (user != null) user.addProperty("agreed", true);
            return ok(null);
        });
    }

    private void on(String subject, Function<Request, JsonElement> handler) {
        map.put(subject, handler);
    }

    JsonElement answer(Request r) {
        // The NPS questionnaire of a claim, kept with the user whose claim holds the regNo (none: no questionnaire).
        JsonObject nps = r.path.contains("/out/") ? find(list(new ArrayList<>(b.users.values())),
                x -> x.has("claims") && find(arr(x, "claims"), c -> str(c, "regNo").equals(r.s("regNo"))) != null) : null;
        if (r.path.endsWith("/npsClaimsOfContact")) {
            boolean answered = nps == null || arr(nps, "npsAnswered").contains(new JsonPrimitive(r.s("regNo")));
            return o("code", "0", "data", o("sign", answered ? "N" : "Y", "url",
                    "https://service.example/eservice_zyt/index.html#/questionnaire?regNo=" + r.s("regNo"), "nextNumber", "1"));
        }
        if (r.path.endsWith("/changeNpsRecord")) {
            if (nps != null && "Y".equals(r.s("sign"))) arr(nps, "npsAnswered").add(r.s("regNo"));
            return o("code", nps == null ? "1" : "0", "data", o());
        }
        Function<Request, JsonElement> handler = map.get(r.subject);
        if (handler == null) return reply("0", "9998", "未知的交易码: " + r.subject, null);
        try {
            return handler.apply(r);
        } catch (NoUser e) {
            return reply("2", "0001", "您的登录信息已过期，请重新登录", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return reply("0", "9999", "系统繁忙，请稍后再试 (" + e + ")", null);
        }
    }

    // ---- replies ----

    static JsonObject reply(String isSuc, String code, String msg, JsonElement item) {
        JsonObject r = o("error", o("isSuc", isSuc, "code", code, "msg", msg, "name", msg));
        if (item != null) r.add("item", item);
        return r;
    }

    static JsonObject ok(JsonElement item) {
        return reply("1", "", "", item);
    }

    static JsonObject ok(JsonElement item, String msg) {
        return reply("1", "", msg, item);
    }

    static JsonObject fail(String msg) {
        return reply("0", "9999", msg, null);
    }

    static JsonObject wrongCode() {
        return fail("验证码错误或已失效");
    }

    /** An object from key, value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray list(JsonObject... items) {
        return list(Arrays.asList(items));
    }

    static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject i : items) a.add(i);
        return a;
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) if (!v.isEmpty()) a.add(v);
        return a;
    }

    /** A page of a list: pageNo from 1, pageSize as sent (all when absent). */
    static JsonObject page(List<JsonObject> all, Request r) {
        int size = r.s("pageSize").isEmpty() ? Math.max(all.size(), 1) : Math.max(1, (int) num(r.s("pageSize")));
        int no = Math.max(1, (int) num(r.s("pageNo")));
        List<JsonObject> part = all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size));
        JsonObject reply = ok(list(part));
        reply.add("page", o("pageNo", no, "pageSize", size, "totalCount", all.size(), "totalPage", (all.size() + size - 1) / size));
        return reply;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objects(a)) if (p.test(o)) list.add(o);
        return list;
    }

    static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> list = filter(a, p);
        return list.isEmpty() ? null : list.get(0);
    }

    static boolean remove(JsonArray a, Predicate<JsonObject> p) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).isJsonObject() && p.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static boolean matches(String wanted, String code, String name) {
        return wanted.isEmpty() || wanted.equals(code) || wanted.equals(name);
    }

    // ---- state ----

    /** The user of head.userId; NoUser (→ isSuc "2", code "0001") when there is none. */
    private JsonObject u(Request r) {
        JsonObject user = b.users.get(str(r.head, "userId"));
        if (user == null) throw new NoUser();
        return user;
    }

    private String info(Request r, String key) {
        return str(u(r).getAsJsonObject("info"), key);
    }

    private JsonElement funds(String key) {
        return b.seed.getAsJsonObject("funds").get(key);
    }

    private boolean codeOk(String to, String code) {
        return code != null && !code.isEmpty() && code.equals(b.codes.get(to));
    }

    private JsonObject product(JsonObject user, String token) {
        JsonObject p = find(b.seed.getAsJsonArray("products"), x -> str(x, "productToken").equals(token));
        p = p == null ? o("productToken", token, "productName", "", "productState", "2") : p.deepCopy();
        p.addProperty("inFavorite", user != null && arr(user, "favourites").contains(new JsonPrimitive(token)) ? "1" : "0");
        return p;
    }

    private JsonObject order(JsonObject user, String code) {
        return find(arr(user, "orders"), o -> str(o, "orderCode").equals(code));
    }

    private JsonObject policy(JsonObject user, String polNo) {
        return find(arr(user, "policies"), p -> str(p, "polNo").equals(polNo));
    }

    private JsonObject claim(JsonObject user, String applyId) {
        JsonObject claim = find(arr(user, "claims"), c -> str(c, "applyId").equals(applyId) || str(c, "applyNo").equals(applyId));
        if (claim != null) return claim;
        return find(arr(user, "claimDrafts"), c -> str(c, "applyId").equals(applyId));
    }

    /** A claim still open (accepted, not yet settled): it may be withdrawn, and no new one may be started. */
    private static boolean withdrawable(JsonObject claim) {
        return "已受理".equals(str(claim, "regStatus"));
    }

    private JsonObject pendingClaim(JsonObject user) {
        return find(arr(user, "claims"), Subjects::withdrawable);
    }

    private JsonObject company(Predicate<JsonObject> p) {
        return find(b.seed.getAsJsonArray("companies"), p);
    }

    private JsonObject customer(String certiType, String certiCode, String realName) {
        return find(b.seed.getAsJsonArray("customers"), c -> str(c, "certiCode").equalsIgnoreCase(certiCode)
                && str(c, "realName").equals(realName) && (certiType.isEmpty() || str(c, "certiType").equals(certiType)));
    }

    // ---- account ----

    private JsonElement sendCode(String to, String sendWay) {
        if (to.isEmpty()) return fail("请输入手机号码或邮箱");
        String code = String.format("%06d", random.nextInt(1000000));
        b.codes.put(to, code);
        String shown = "2".equals(sendWay) || to.contains("@") ? to
                : to.length() == 11 ? to.substring(0, 3) + "****" + to.substring(7) : "您预留的手机号";
        return ok(o("msgcode", b.next("MC")), "验证码已发送至" + shown);
    }

    /** ZYT_TB_087: operateType 1 login, 2 token check, 3 register. */
    private JsonElement account(Request r) {
        switch (r.s("operateType")) {
            case "2": {
                String userId = b.tokens.get(r.s("token"));
                JsonObject user = userId == null ? null : b.users.get(userId);
                return ok(o("loginFlag", user != null && !"2".equals(str(user, "userstatus"))));
            }
            case "3": {
                String mp = des(r.s("mp"));
                if (!codeOk(mp, r.s("msgCode"))) return wrongCode();
                if (b.userBy(mp) != null) return fail("该手机号已注册，请直接登录");
                String pwd = b.rsa(r.s("pwd"));
                if (pwd.length() < 8) return fail("密码长度8-16位，且至少包含数字、字母及特殊字符中的两种");
                JsonObject user = newUser(mp, pwd);
                return ok(o("userId", str(user, "userId"), "token", token(user), "loginFlag", true), "注册成功");
            }
            default: {
                String who = des(r.s("mp"));
                if (who.isEmpty()) who = des(r.s("certiCode"));
                if (who.isEmpty()) who = des(r.s("email"));
                return login(r, r.s("flag"), des(r.s("userName")), b.rsa(r.s("pwd")), who, r.s("valicateCode"));
            }
        }
    }

    /** flag 1: user name (phone, e-mail or ID number) and password; flag 2: phone/e-mail/ID number and the code sent. */
    private JsonElement login(Request r, String flag, String userName, String pwd, String who, String code) {
        JsonObject user;
        if ("2".equals(flag)) {
            if (!codeOk(who, code)) return wrongCode();
            user = b.userBy(who);
            if (user == null) return fail("该账号未注册，请先注册");
        } else if ("1".equals(flag)) {
            user = b.userBy(userName);
            if (user == null || !pwd.equals(str(user, "password"))) return fail("用户名或密码错误");
        } else {
            return fail("登录信息不完整");
        }
        if ("2".equals(str(user, "userstatus"))) return fail("该账号已注销");
        return ok(o("userId", str(user, "userId"), "token", token(user), "loginFlag", true), "登录成功");
    }

    /** A new login token for the user; the tokens of earlier logins stop being valid (ZYT_TB_087 check → loginFlag false). */
    private String token(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        b.tokens.values().removeIf(id -> id.equals(str(user, "userId")));
        b.tokens.put(token, str(user, "userId"));
        return token;
    }

    private JsonObject newUser(String mp, String pwd) {
        JsonObject info = new JsonObject();
        for (String k : Arrays.asList("realname", "certi_type", "certi_code", "sex", "birth_day", "email", "address", "addressCode",
                "addressDtl", "nature", "IDCardFont", "IDCardReverse", "expiresWay", "expiresEnd", "companyCode", "companyName")) {
            info.addProperty(k, "");
        }
        info.addProperty("mp", mp);
        info.addProperty("real_level", "1");
        JsonObject user = o("userId", b.next("U"), "password", pwd, "agreed", false, "userstatus", "1", "wxOpenId", "",
                "info", info, "myMenuIds", "");
        user.add("pension", o("userName", "", "certiCode", "", "certiType", "0", "expriresway", "", "id_enddate", "",
                "fund_nationality", "", "addressCode", "", "address", "", "ofund_prof_code", "", "pensionAccountList", new JsonArray()));
        b.users.put(str(user, "userId"), user);
        return user;
    }

    private JsonElement userInfo(Request r) {
        JsonObject user = u(r);
        if ("5".equals(r.s("flag"))) {
            // A token for the self-service pages (visitByToken), kept with the user it was issued to.
            String token = b.next("WT");
            arr(user, "webTokens").add(token);
            return ok(o("data", token));
        }
        JsonObject info = user.getAsJsonObject("info").deepCopy();
        info.addProperty("orders", String.valueOf(arr(user, "orders").size()));
        info.addProperty("securities", String.valueOf(arr(user, "policies").size()));
        info.addProperty("members", String.valueOf(arr(user, "members").size()));
        info.addProperty("debitCards", String.valueOf(arr(user, "cards").size()));
        return ok(info);
    }

    private JsonElement bindCompany(Request r) {
        JsonObject info = u(r).getAsJsonObject("info");
        String invite = r.s("Invite_code");
        if (invite.isEmpty()) {
            info.addProperty("companyCode", "");
            info.addProperty("companyName", "");
            return ok(o("userId", str(u(r), "userId")), "解绑成功");
        }
        JsonObject company = company(c -> str(c, "inviteCode").equalsIgnoreCase(invite));
        if (company == null) return fail("邀请码无效，请核对后重试");
        info.addProperty("companyCode", str(company, "companyCode"));
        info.addProperty("companyName", str(company, "companyName"));
        return ok(o("userId", str(u(r), "userId"), "companyName", str(company, "companyName")), "绑定成功");
    }

    /** AuthenticationTwo reads the item before the error: a refusal carries an empty one. */
    private JsonElement authenticate(Request r) {
        if (!codeOk(r.s("sendText"), r.s("msgCode"))) return reply("0", "9999", "验证码错误或已失效", o());
        return realName(r, r.s("certiType"));
    }

    /** ZYT_WT_005 (after the code) and ZYT_WT_088 (after the face check): the account takes the customer's identity. */
    private JsonElement realName(Request r, String certiType) {
        JsonObject c = customer(certiType, r.s("certiCode"), r.s("realName"));
        if (c == null) return reply("0", "9999", "未查询到您的客户信息，请核对后重试", o());
        JsonObject info = u(r).getAsJsonObject("info");
        info.addProperty("realname", str(c, "realName"));
        info.addProperty("certi_type", str(c, "certiType"));
        info.addProperty("certi_code", str(c, "certiCode"));
        info.addProperty("birth_day", str(c, "birthday"));
        info.addProperty("sex", str(c, "gender"));
        info.addProperty("real_level", "2");
        return ok(o("userName", str(c, "realName"), "userId", str(u(r), "userId")), "认证成功");
    }

    private JsonElement wxLogin(Request r) {
        String openId = "wx-" + r.s("wxCode");
        JsonObject user = find(list(new ArrayList<>(b.users.values())), x -> str(x, "wxOpenId").equals(openId));
        if (user == null) return ok(o("userId", "", "token", "", "openId", openId));
        return ok(o("userId", str(user, "userId"), "token", token(user), "openId", openId));
    }

    /** BindingPhoneActivity reads item.userId before the error: a refusal carries an empty item. */
    private JsonElement bindPhone(Request r) {
        String mp = r.s("mp");
        if (!codeOk(mp, r.s("msgCode"))) return reply("0", "9999", "验证码错误或已失效", o());
        JsonObject user = b.userBy(mp);
        if (user == null) user = newUser(mp, r.s("pwd"));
        user.addProperty("wxOpenId", r.s("openId"));
        return ok(o("userId", str(user, "userId"), "token", token(user)), "绑定成功");
    }

    // ---- products, orders, pay ----

    private JsonElement products(Request r) {
        JsonObject user = b.users.get(str(r.head, "userId"));
        String type = r.s("queryType").isEmpty() ? "1" : r.s("queryType");
        JsonArray tokens = b.seed.getAsJsonObject("productLists").getAsJsonArray(type);
        JsonArray list = new JsonArray();
        if (tokens != null) for (JsonElement t : tokens) list.add(product(user, t.getAsString()));
        return ok(o("productList", list));
    }

    private JsonElement orders(Request r) {
        List<String> open = Arrays.asList("2", "6");
        String yearAgo = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 365L * 24 * 3600 * 1000));
        List<JsonObject> list = filter(arr(u(r), "orders"), o -> open.contains(str(o, "orderState")) == "1".equals(r.s("orderType"))
                && (r.s("orderCate").isEmpty() || r.s("orderCate").equals(str(o, "orderCate")))
                && (!"1".equals(r.s("orderTime")) || str(o, "orderCreateTime").compareTo(yearAgo) >= 0));
        return ok(o("orderList", list(list)));
    }

    private JsonElement cartToOrder(Request r) {
        JsonObject user = u(r);
        JsonObject cart = find(arr(user, "cart"), c -> str(c, "shoppingCode").equals(r.s("shoppingCode")));
        if (cart == null) return fail("购物车中没有该产品");
        JsonObject p = product(user, str(cart, "productToken"));
        if ("2".equals(str(p, "productState"))) return fail("该产品已停售");
        JsonObject info = user.getAsJsonObject("info");
        JsonObject order = o("orderCode", b.next("OD"), "orderState", "6", "orderAmount", str(cart, "premium"), "amount", str(cart, "premium"),
                "productName", str(p, "productName"), "mProductName", str(p, "productName"), "template", str(p, "template"),
                "productToken", str(p, "productToken"), "policyId", b.next("PL"), "policyCode", "", "orderCreateTime", now(),
                "orderEndTime", "", "saleEndTime", "", "polCompName", "示例保险股份有限公司", "orderCate", "1", "goPay", "Y",
                "interfacePay", "0", "interfaceProvider", "", "selfPayment", str(cart, "premium"), "individualPay", str(cart, "premium"),
                "unitPay", "0", "unitPrem", "0", "thirdPrem", "0", "effectTypeName", "次日生效", "effectStartTime", "", "effectEndTime", "",
                "BBRList", list(o("insuredName", str(cart, "insuredName"), "certiCode", str(info, "certi_code"),
                        "certiType", str(info, "certi_type"), "mp", str(info, "mp"), "email", str(info, "email"), "insureCount", "1", "subpolno", "")));
        arr(user, "orders").add(order);
        remove(arr(user, "cart"), c -> c == cart);
        return ok(o("orderCode", str(order, "orderCode"), "productName", str(order, "productName")));
    }

    /**
     * ZYT_TB_027 fileType 1 (the transfer authorisation letter, from the PAY sent), 2 (an order's document, by orderCode) or 4
     * (a welfare plan's enrolment form, by policyId): the text of a one-page PDF made from their data; "" when neither is
     * asked for, null when the order or plan is unknown.
     */
    private String document(JsonObject user, Request r) {
        if ("1".equals(r.s("fileType"))) {
            JsonObject pay = r.b().has("PAY") && r.b().get("PAY").isJsonObject() ? r.b().getAsJsonObject("PAY") : new JsonObject();
            return "Transfer authorisation: payer " + str(pay, "FKRMC") + " (" + str(pay, "certiCode") + ") card " + str(pay, "FKRZH")
                    + " bank " + str(pay, "KFBANK") + " amount " + str(pay, "AMOUNT") + " order " + str(pay, "orderCode");
        }
        if ("4".equals(r.s("fileType")) && !r.s("policyId").isEmpty()) {
            JsonObject tf = find(arr(user, "tfProducts"), t -> str(t, "policyId").equals(r.s("policyId")));
            JsonObject info = user.getAsJsonObject("info");
            return tf == null ? null : "Welfare enrolment form " + str(tf, "policyId") + " product " + str(tf, "productToken") + " year "
                    + str(tf, "effectYear") + " order " + str(tf, "orderCode") + " insured " + str(info, "certi_code") + " " + str(info, "mp");
        }
        if (r.s("orderCode").isEmpty()) return "";
        JsonObject order = order(user, r.s("orderCode"));
        return order == null ? null : "Order " + str(order, "orderCode") + " product " + str(order, "productToken") + " amount "
                + str(order, "orderAmount") + " state " + str(order, "orderState") + " policy " + str(order, "policyCode")
                + " created " + str(order, "orderCreateTime");
    }

    /** RepayEntity of ZYT_TB_021: what the pay screen shows and later sends back as PAY. */
    private JsonObject payInfo(JsonObject user, JsonObject order) {
        JsonObject info = user.getAsJsonObject("info");
        JsonObject card = objects(arr(user, "cards")).isEmpty() ? new JsonObject() : objects(arr(user, "cards")).get(0);
        JsonObject p = product(user, str(order, "productToken"));
        return o("CAPTCHA", "", "certiCode", str(info, "certi_code"), "policyCode", str(order, "policyCode"),
                "AMOUNT", str(order, "orderAmount"), "FKRMC", str(info, "realname"), "certiType", str(info, "certi_type"),
                "FKRZH", str(card, "cardNo"), "KFBANK", str(card, "bankCode"), "productName", str(order, "productName"),
                "CUSTACCOUNT", "", "InsRelation", "1", "productToken", str(order, "productToken"), "policyId", str(order, "policyId"),
                "mp", str(info, "mp"), "orderCode", str(order, "orderCode"), "productCode", str(p, "productId"),
                "province", str(card, "province"), "city", str(card, "city"), "interfacePay", str(order, "interfacePay"),
                "interfaceProvider", str(order, "interfaceProvider"), "selfPayment", str(order, "selfPayment"),
                "individualPay", str(order, "individualPay"), "unitPay", str(order, "unitPay"), "unitPrem", str(order, "unitPrem"),
                "thirdPrem", str(order, "thirdPrem"), "isShowPolnos", str(order, "policyCode").isEmpty() ? "0" : "1");
    }

    private JsonElement payOptions(Request r) {
        JsonObject user = u(r);
        JsonObject order = order(user, r.s("orderCode"));
        if (order == null) return fail("订单不存在");
        JsonObject p = product(user, str(order, "productToken"));
        JsonObject info = user.getAsJsonObject("info");
        JsonArray people = list(o("userName", str(info, "realname"), "mp", str(info, "mp"), "certiType", str(info, "certi_type"),
                "certiCode", str(info, "certi_code")));
        for (JsonObject m : objects(arr(user, "members"))) {
            people.add(o("userName", str(m, "name"), "mp", str(m, "mp"), "certiType", str(m, "certiType"), "certiCode", str(m, "certiCode")));
        }
        JsonArray banks = new JsonArray();
        for (JsonObject bank : objects(codes("bank"))) {
            banks.add(o("codeName", str(bank, "codeName"), "codeValue", str(bank, "codeValue"), "info", str(bank, "limitDesc")));
        }
        return ok(o("template", str(p, "template"), "headImg", str(p, "headImg"), "BBRRelationList", codes("relation"),
                "bankList", banks, "userList", people));
    }

    /** ZYT_TB_017: operateType 1 sends the pay code, 2 pays, 3 checks the card's authorisation, 4 polls an async payment. */
    private JsonElement pay(Request r) {
        JsonObject user = u(r);
        JsonObject pay = r.b().has("PAY") && r.b().get("PAY").isJsonObject() ? r.b().getAsJsonObject("PAY") : new JsonObject();
        JsonObject order = order(user, str(pay, "orderCode"));
        switch (r.s("operateType")) {
            case "1":
                return sendCode(str(pay, "mp"), "1");
            case "3":
                return ok(o("signUrl", "", "status", "Y"));
            case "4":
                if (order == null) return reply("0", "error", "订单不存在", o("payState", "3"));
                if ("6".equals(str(order, "orderState")) && b.billingPaid) return paid(user, order, pay);
                JsonObject state = o("payState", "3".equals(str(order, "orderState")) ? "1" : "3", "orderCode", str(order, "orderCode"),
                        "orderState", str(order, "orderState"), "policyCode", str(order, "policyCode"), "premium", str(order, "orderAmount"),
                        "productName", str(order, "productName"), "isDoubleRecord", "N");
                return "1".equals(str(state, "payState")) ? ok(state) : ok(state, "银行扣款未成功，订单未支付");
            default: {
                if (order == null) return fail("订单不存在");
                JsonObject bank = find(codes("bank"), x -> str(x, "codeValue").equals(str(pay, "KFBANK")));
                boolean sms = !str(pay, "CAPTCHA").isEmpty() || bank == null || !"1".equals(str(bank, "showsmscode"));
                if (!"0".equals(str(pay, "AMOUNT")) && sms && !codeOk(str(pay, "mp"), str(pay, "CAPTCHA"))) return wrongCode();
                if (!"6".equals(str(order, "orderState"))) return fail("该订单不是待支付状态");
                if (b.billingPaid) return paid(user, order, pay);
                // Billing answered unpaid: a welfare order (insureStatus 5) is refused at once; any other stays
                // waiting for the bank (isAsync), and the poll (operateType 4) then reports it unpaid (payState 3).
                if ("5".equals(r.s("insureStatus"))) return reply("0", "UNPAID", "银行扣款未成功，订单未支付", null);
                return ok(o("isAsync", "Y", "orderCode", str(order, "orderCode"), "orderState", "6", "policyCode", "",
                        "premium", str(order, "orderAmount"), "productName", str(order, "productName"), "isDoubleRecord", "N",
                        "signUrl", "", "status", "Y", "subInfo", new JsonArray()), "支付请求已提交银行");
            }
        }
    }

    /** Billing answered paid: the order moves to paid (state 3) and its policy is issued. */
    private JsonElement paid(JsonObject user, JsonObject order, JsonObject pay) {
        String policyCode = b.next("POL");
        order.addProperty("orderState", "3");
        order.addProperty("goPay", "1"); // paid by bank transfer: OrderAdapter offers its 转账授权书
        order.addProperty("policyCode", policyCode);
        order.addProperty("orderEndTime", now());
        order.addProperty("effectStartTime", today() + " 00:00:00");
        JsonObject tf = find(arr(user, "tfProducts"), t -> str(t, "policyId").equals(str(order, "policyId")));
        if (tf != null) {
            tf.addProperty("insureStatus", "5");
            tf.addProperty("orderCode", str(order, "orderCode"));
        }
        JsonArray subInfo = new JsonArray();
        int n = 1;
        for (JsonObject bbr : objects(arr(order, "BBRList"))) {
            bbr.addProperty("subpolno", policyCode + "-0" + n++);
            subInfo.add(o("bbrName", str(bbr, "insuredName"), "subPolno", str(bbr, "subpolno")));
        }
        JsonObject info = user.getAsJsonObject("info");
        arr(user, "policies").add(o("polNo", policyCode, "policyNo", policyCode, "policyId", str(order, "policyId"),
                "polInsuId", b.next("PI"), "es_id", b.next("ES"), "applyNo", str(order, "orderCode"),
                "polProductName", str(order, "productName"), "productId", str(product(user, str(order, "productToken")), "productId"),
                "applicantName", str(info, "realname"), "realName", str(info, "realname"), "certiType", str(info, "certi_type"),
                "certiCode", str(info, "certi_code"), "birthday", str(info, "birth_day"), "gender", str(info, "sex"),
                "status", "1", "statusName", "有效", "liabStatus", "1", "liabStatusName", "有效", "effDate", today(), "endDate", "",
                "companyName", "示例保险股份有限公司", "agreementFlag", "N", "accCode", str(pay, "FKRZH"), "accBankName", "",
                "accBank", str(pay, "KFBANK"), "mp", str(info, "mp"), "email", str(info, "email"), "gpProd", new JsonArray()));
        return ok(o("isAsync", "N", "orderCode", str(order, "orderCode"), "orderState", "3", "policyCode", policyCode,
                "premium", str(order, "orderAmount"), "productName", str(order, "productName"), "isDoubleRecord", "N",
                "signUrl", "", "status", "Y", "payState", "1", "subInfo", subInfo), "支付成功");
    }

    private JsonElement tfPayInfo(Request r) {
        JsonObject user = u(r);
        JsonObject tf = find(arr(user, "tfProducts"), t -> str(t, "policyId").equals(r.s("policyId")));
        JsonObject order = find(arr(user, "orders"), o -> str(o, "policyId").equals(r.s("policyId")) || str(o, "orderCode").equals(r.s("orderCode")));
        if (tf == null && order == null) return fail("未找到该保单");
        JsonObject src = order != null ? order : tf;
        JsonObject info = user.getAsJsonObject("info");
        JsonArray certiTypes = codes("certiType");
        return ok(o("PAY", o("AMOUNT", str(src, "orderAmount").isEmpty() ? "0" : str(src, "orderAmount"), "CAPTCHA", "",
                "certiCode", str(info, "certi_code"), "certiType", str(info, "certi_type"), "FKRMC", str(info, "realname"),
                "InsRelation", "1", "orderCode", str(src, "orderCode"), "policyCode", str(src, "policyCode"),
                "productName", str(src, tf == src ? "mProductName" : "productName"), "productToken", str(src, "productToken")),
                "logo", tf == null ? "" : str(tf, "logo"), "companyName", tf == null ? "示例保险股份有限公司" : str(tf, "companyName"),
                "bankList", codes("bank"), "certiTypeList", certiTypes));
    }

    // ---- family, cards, code tables ----

    private JsonArray codes(String type) {
        return b.seed.getAsJsonObject("codeTables").getAsJsonArray(type);
    }

    private JsonElement codeTable(Request r) {
        String type = r.s("codeType");
        JsonObject tables = b.seed.getAsJsonObject("codeTables");
        if (!tables.has(type)) return fail("未知的代码类型: " + type);
        if ("fundBank".equals(type)) return ok(o("fundBank", tables.get(type), "codeTypeList", new JsonArray()));
        return ok(o("codeTypeList", tables.get(type)));
    }

    private JsonElement saveMember(Request r) {
        JsonObject member = r.b().getAsJsonObject("member").deepCopy();
        JsonArray members = arr(u(r), "members");
        String id = str(member, "memberID");
        if (id.isEmpty()) {
            if (find(members, m -> str(m, "certiCode").equalsIgnoreCase(str(member, "certiCode"))) != null) {
                return fail("该家庭成员已存在");
            }
            member.addProperty("memberID", b.next("MB"));
            members.add(member);
            return ok(null, "添加成功");
        }
        for (int i = 0; i < members.size(); i++) {
            if (str(members.get(i).getAsJsonObject(), "memberID").equals(id)) {
                members.set(i, member);
                return ok(null, "保存成功");
            }
        }
        return fail("家庭成员不存在");
    }

    /** The user's pension holdings: annuity contracts, personal pension products and their transactions. */
    private static JsonObject holdings(JsonObject user) {
        if (!user.has("holdings")) user.add("holdings", o("sumProfit", "0.00"));
        return user.getAsJsonObject("holdings");
    }

    /** A paid fund purchase (ZYT_TB_041): the product's holding grows and the purchase is a transaction. */
    private void bought(JsonObject user, Request r) {
        JsonObject fi = r.b().getAsJsonObject("fundsInfo");
        JsonObject fund = b.seed.getAsJsonObject("funds").getAsJsonObject("fundProduct");
        JsonObject h = holdings(user);
        JsonObject p = find(arr(h, "products"), x -> str(x, "productToken").equals(str(fi, "productToken")));
        if (p == null) {
            JsonObject catalogue = product(user, str(fi, "productToken"));
            p = o("productName", str(catalogue, "productName"), "productToken", str(fi, "productToken"), "worthValue", "0",
                    "annualRatio", "", "productStartDate", today(), "productEndDate", "", "productDeadline", "", "sellFounds", "3");
            arr(h, "products").add(p);
        }
        p.addProperty("worthValue", fmt(num(str(p, "worthValue")) + num(r.s("fundBuyMoney"))));
        arr(h, "transDetails").add(o("transDate", today(), "transType", "申购", "fundName", str(fund, "fundName"), "fundPrice", "1.0000",
                "transAmount", fmt(num(r.s("fundBuyMoney"))), "currentShare", fmt(num(r.s("fundBuyMoney"))), "currentPrice", "1.0000",
                "sellFounds", str(p, "sellFounds")));
    }

    private JsonElement pensionAccount(Request r) {
        JsonObject pension = u(r).getAsJsonObject("pension");
        JsonArray accounts = arr(pension, "pensionAccountList");
        String op = r.s("operateType");
        if ("2".equals(op)) {
            JsonObject acc = find(accounts, a -> str(a, "fundClientInfoId").equals(r.s("fundClientInfoId")));
            if (acc == null) return fail("养老金账户不存在");
            for (JsonObject a : objects(accounts)) a.addProperty("isDefault", a == acc ? "1" : "0");
            return ok(null, "设置成功");
        }
        if (!codeOk(r.s("mp"), r.s("verificationCode"))) return wrongCode();
        JsonObject acc = "0".equals(op) ? find(accounts, a -> str(a, "fundClientInfoId").equals(r.s("fundClientInfoId"))) : null;
        if ("0".equals(op) && acc == null) return fail("养老金账户不存在");
        if (acc == null) {
            acc = o("fundClientInfoId", b.next("FC"), "fundAccount", b.next("FA"), "tradeAccount", b.next("TA"),
                    "isDefault", accounts.size() == 0 ? "1" : "0");
            accounts.add(acc);
            for (String k : Arrays.asList("address", "addressCode", "expriresway", "id_enddate", "fund_nationality", "ofund_prof_code")) {
                pension.addProperty(k, r.s(k));
            }
            pension.addProperty("userName", r.s("userName"));
            pension.addProperty("certiCode", r.s("certiCode"));
        }
        for (String k : Arrays.asList("bankName", "bankCode", "bankAccount", "mp")) acc.addProperty(k, r.s(k));
        return ok(null, "0".equals(op) ? "修改成功" : "开户成功");
    }

    // ---- claims ----

    private JsonElement saveInsured(Request r) {
        JsonArray insured = arr(u(r), "insured");
        JsonObject person = find(insured, i -> str(i, "insuredCertiCode").equalsIgnoreCase(r.s("insuredCertiCode")));
        if (person == null) {
            person = o("customerId", b.next("CU"), "insuredId", b.next("IN"));
            person.addProperty("insuredCustId", str(person, "customerId"));
            insured.add(person);
        }
        for (Map.Entry<String, JsonElement> e : r.b().entrySet()) {
            if (!"modifyType".equals(e.getKey()) && !"customerId".equals(e.getKey())) person.add(e.getKey(), e.getValue());
        }
        person.add("havewechatClm", r.b().get("haveWechatClm"));
        return ok(null, "保存成功");
    }

    private JsonElement claimApply(Request r) {
        JsonObject claim = claim(r, r.s("serialNo"), r.s("insuCustomerId"), r.s("invoiceDate"), "");
        claim.addProperty("unitId", r.s("unitId"));
        claim.addProperty("specifyTreatmentDate", r.s("invoiceDate"));
        claim.addProperty("treatmentDate", r.s("invoiceDate"));
        JsonObject person = find(arr(u(r), "insured"), i -> str(i, "customerId").equals(r.s("insuCustomerId")));
        return ok(o("organId", "ZYT", "applyNo", str(claim, "applyNo"), "regGeneralType", "1", "companyName", info(r, "companyName"),
                "batchRegNo", str(claim, "batchRegNo"), "isQuickSettle", r.s("isQuickPay").isEmpty() ? "N" : r.s("isQuickPay"),
                "isOutsource", "N", "insuredCertiCode", person == null ? info(r, "certi_code") : str(person, "insuredCertiCode")), "理赔申请已提交");
    }

    /**
     * The claim filed for the draft with this serialNo (KHT023, or KHT021 for quick pay): the one already filed, else a new
     * one kept with the user's claims, with the draft's insured person, accident date, hospital and uploaded files.
     */
    private JsonObject claim(Request r, String serialNo, String customerId, String date, String hospitalCode) {
        JsonObject user = u(r);
        JsonObject filed = find(arr(user, "claims"), c -> !serialNo.isEmpty() && str(c, "serialNo").equals(serialNo));
        if (filed != null) return filed;
        JsonObject draft = find(arr(user, "claimDrafts"), d -> str(d, "serialNo").equals(serialNo));
        JsonObject person = find(arr(user, "insured"), i -> str(i, "customerId").equals(customerId));
        String code = hospitalCode.isEmpty() && draft != null ? str(draft, "hospitalCode") : hospitalCode;
        JsonObject hospital = find(b.seed.getAsJsonArray("hospitals"), h -> str(h, "hospital_code").equals(code));
        String accident = draft == null || str(draft, "accidentDate").isEmpty() ? date : str(draft, "accidentDate");
        String insured = person != null ? str(person, "insuredName") : draft != null ? str(draft, "insuredName") : info(r, "realname");
        JsonObject claim = o("regNo", b.next("RG"), "applyNo", b.next("CL"), "applyId", draft == null ? b.next("AP") : str(draft, "applyId"),
                "batchRegNo", b.next("BR"), "regStatus", "已受理", "caseResult", "", "resultNotes", "", "realName", insured,
                "insuredName", insured,
                "customerId", customerId, "accidentDate", accident, "applyType", draft == null ? "" : str(draft, "applyType"),
                "applyDate", now(), "regDate", today(), "auditDate", "", "approvalDate", "", "finishTime", "",
                "hospital", hospital == null ? "" : str(hospital, "hospital_name"), "hospitalName", hospital == null ? "" : str(hospital, "hospital_name"),
                "hospitalCode", code, "specifyTreatmentDate", accident, "treatmentDate", accident, "rejectCause", "", "policyNo", "",
                "applyAmount", "", "payAmount", "", "billNumber", "", "transferResult", "3", "payInfo", new JsonArray(),
                "files", draft == null ? new JsonArray() : arr(draft, "files"), "serialNo", serialNo);
        arr(user, "claims").add(claim);
        return claim;
    }

    private JsonElement fundApply(Request r) {
        JsonObject apply = o("applyId", b.next("AP"), "applyDate", today(), "contractsCode", r.s("contractsCode"), "subject", r.subject);
        arr(u(r), "fundApplies").add(apply);
        return ok(o("applyId", str(apply, "applyId"), "applyDate", str(apply, "applyDate")));
    }

    /** KHT008/KHT014: the code checked, the apply of KHT007/KHT011 takes what was sent and is submitted. */
    private JsonElement fundSubmit(Request r, String msg) {
        if (!codeOk(r.s("sendText"), r.s("msgCode"))) return wrongCode();
        JsonObject apply = find(arr(u(r), "fundApplies"), a -> str(a, "applyId").equals(r.s("applyId")));
        if (apply == null) return fail("未找到申请");
        for (Map.Entry<String, JsonElement> e : r.b().entrySet()) if (!apply.has(e.getKey())) apply.add(e.getKey(), e.getValue());
        apply.addProperty("status", "submitted");
        return ok(null, msg);
    }

    // ---- self-service ----

    private JsonElement changeContact(Request r) {
        if (!codeOk(r.s("sendText"), r.s("msgCode"))) return wrongCode();
        // LinkTextChangeAc3 sends the change as a one-entry list.
        JsonElement sent = r.b().has("persionalList") && r.b().get("persionalList").isJsonArray()
                && r.b().getAsJsonArray("persionalList").size() > 0 ? r.b().getAsJsonArray("persionalList").get(0) : r.b().get("persionalList");
        JsonObject change = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        List<String> ids = new ArrayList<>();
        for (JsonObject e : objects(arr(r.b(), "esIdList"))) ids.add(str(e, "policyNo"));
        for (JsonObject p : objects(arr(u(r), "policies"))) {
            if (!ids.contains(str(p, "polNo"))) continue;
            for (String k : Arrays.asList("mp", "email", "telephone", "address", "zipCode")) {
                if (!str(change, k).isEmpty()) p.addProperty(k, str(change, k)); // only what the change names
            }
        }
        return ok(null, "联系方式变更成功");
    }

    private JsonElement changePolicyBank(Request r) {
        if (!codeOk(r.s("sendText"), r.s("random"))) return wrongCode();
        JsonObject p = policy(u(r), r.s("polNo"));
        if (p == null) return fail("保单不存在");
        for (String k : Arrays.asList("accName", "accCode", "accProvince", "accProvinceId", "accCity", "accCityId")) {
            p.addProperty(k, r.s(k));
        }
        // accBank comes as the ZYT_WT_090 BANK_CODE; KHT003 hands the policy's bank back by name (the list shows it).
        JsonObject bank = find(b.seed.getAsJsonArray("banks"), x -> str(x, "BANK_CODE").equals(r.s("accBank")));
        if (bank == null) return fail("请选择开户银行");
        p.addProperty("accBank", str(bank, "BANK_NAME"));
        p.addProperty("accBankName", str(bank, "BANK_NAME"));
        return ok(o("applyNo", b.next("BC")), "银行账户变更申请已提交");
    }

    private JsonElement policyQuery(Request r) {
        JsonObject user = u(r);
        String no = r.s("polNo").isEmpty() ? r.s("cardNo") : r.s("polNo");
        JsonArray listPol = new JsonArray();
        for (JsonObject p : objects(arr(user, "policies"))) {
            if (!str(p, "polNo").equals(no) || !str(p, "certiCode").equalsIgnoreCase(r.s("certiCode"))) continue;
            listPol.add(o("polno", str(p, "polNo"), "policyId", str(p, "policyId"), "polinsuId", str(p, "polInsuId"),
                    "custname", str(p, "realName"), "applicant", str(p, "applicantName"), "appCustType", "1",
                    "period", str(p, "effDate") + " 至 " + str(p, "endDate"), "insuLiabstatus", str(p, "liabStatus"),
                    "polUrl", "/policy/" + str(p, "polNo") + ".pdf", "zytDzbdDownload", "Y", "zytTdgsDownLoad", "Y", "zytShowApplyInfo", "Y",
                    "invoiceCode", str(p, "invoiceCode"), "invoiceNo", str(p, "invoiceNo"), "taxpayerNo", str(p, "taxpayerNo"),
                    "isInvoicePreCharge", "N", "productList", list(o("productId", str(p, "productId"), "productname", str(p, "polProductName"),
                    "prodStatus", str(p, "liabStatus"), "amount", str(p, "amount"), "effDate", str(p, "effDate")))));
        }
        return ok(o("sendFlag", "3", "isInvoicePreCharge", "N", "listPol", listPol));
    }

    private JsonElement articles(Request r) {
        List<JsonObject> list = filter(b.seed.getAsJsonArray("articles"), a -> str(a, "plateId").equals(r.s("plateId"))
                && str(a, "articleName").contains(r.s("searchKey")));
        return page(list, r);
    }

    private JsonElement selfMenu(Request r) {
        JsonObject user = b.users.get(str(r.head, "userId"));
        JsonArray groups = b.seed.getAsJsonArray("selfMenu").deepCopy();
        JsonArray mine = new JsonArray();
        if (user != null) {
            for (String id : str(user, "myMenuIds").split("\\$\\$\\$")) {
                for (JsonObject g : objects(groups)) {
                    JsonObject m = find(g.getAsJsonArray("lists"), x -> str(x, "ID").equals(id));
                    if (m == null) continue;
                    mine.add(m.deepCopy());
                    m.addProperty("IS_HIDDEN", "Y"); // shown under "my services" instead of in its group
                }
            }
        }
        JsonArray menuList = list(o("title", "我的服务", "lists", mine));
        menuList.addAll(groups);
        return ok(o("menuList", menuList));
    }

    private JsonElement calculate(Request r) {
        double salary = num(r.s("monthlySalary")), growth = num(r.s("wageGrothRate")) / 100, rate = num(r.s("annualizedRate")) / 100;
        int age = (int) num(r.s("age")), retire = 60, years = Math.max(0, retire - age);
        double monthlyRate = 0.08, assets = 0, wage = salary * 12;
        for (int y = 0; y < years; y++) {
            assets = assets * (1 + rate) + wage * monthlyRate;
            wage *= 1 + growth;
        }
        double avgWage = wage / 12, monthly = assets / 139;
        return ok(list(o("monthlyRate", fmt(monthlyRate * 100), "rsMonthlyClaim", fmt(monthly), "rsBalanceAssets", fmt(assets),
                "monAvgWageRetire", fmt(avgWage), "rsSubstitutionRate", fmt(avgWage == 0 ? 0 : monthly / avgWage * 100),
                "DisRetAge", String.valueOf(years))));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double d) {
        return String.format("%.2f", d);
    }
}
