package stubs;

import com.google.gson.Gson;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * In-memory state of the server stand-in, loaded from the seed file (stubs/seed.json). Every field
 * is public so that tests can read and change it; hold the lock of this object while doing so
 * (the server does for each request). Field names follow the app's wire names.
 */
public class Estado {
    public static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public int versao_android = 1;
    public List<Conta> contas = new ArrayList<>();
    public List<Igreja> igrejas = new ArrayList<>();
    public List<Unidade> unidades = new ArrayList<>();
    public List<Periodo> periodos = new ArrayList<>();
    public List<Sabado> sabados = new ArrayList<>();
    public List<Pessoa> pessoas = new ArrayList<>();
    public List<Matricula> matriculas = new ArrayList<>();
    public List<Apontamento> apontamentos = new ArrayList<>();
    public List<Cartao> cartoes = new ArrayList<>();
    public List<RespostaMensal> respostas_mensais = new ArrayList<>();
    public List<Pergunta> perguntas = new ArrayList<>();
    public List<Menu> menus = new ArrayList<>();
    public List<IdDescricao> status_estudo = new ArrayList<>();
    public List<IdDescricao> feedback_tipo = new ArrayList<>();
    public List<Estudo> estudos = new ArrayList<>();
    public List<GrupoAmigos> amigos_de_fe = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    /** Uploaded photos by file name (aluno_<pessoa>.png, usuario_<accountId>.png). */
    public transient Map<String, byte[]> fotos = new HashMap<>();

    public static class Conta {
        public int id, usuario_eprusb_id, nivel_id, tipo_nivel_id;
        public String nome, email, senha, cpf, funcao_nome;
        public boolean exige_unidade, permite_auto_cadastro, bloqueado;
        public List<Integer> igrejas = new ArrayList<>();
        public List<String> tokens = new ArrayList<>();
    }
    public static class Igreja {
        public int id;
        public String nome, sigla, codigo, link_quiz;
        public Integer erpusb_entidade_id, acms_id;
        public boolean ativo, grupo, obriga_chamada, usa_app_aluno, tipo_acesso;
    }
    public static class Unidade {
        public int id, nivel_id, faixa_etaria_id;
        public String nome, token, link_quiz;
        public boolean base_g148teen, pode_editar;
    }
    public static class Periodo {
        public int id, limite_disponivel, numero_sabado, ano;
        public String nome, data_inicial, data_final, data_limite_lancamento, data_limite_lancamento_quiz_professores;
        public boolean ativo_para_analise;
    }
    public static class Sabado {
        public int id, periodo_id, sabado;
        public String data;
        public boolean liberado;
        public LocalDateTime dia() { return LocalDateTime.parse(data, DATA); }
        public boolean noMes(int ano, int mes) { return dia().getYear() == ano && dia().getMonthValue() == mes; }
    }
    public static class Pessoa {
        public int id;
        public String nome, nome_abreviado, telefone, email, data_nascimento;
        public boolean batizado;
    }
    public static class Matricula {
        public int id, pessoa_id, unidade_id, periodo_id;
        public boolean ativo;
    }
    /** One matricula on one sabado; a missing row reads as absent with every flag off. */
    public static class Apontamento {
        public int matricula_id, periodo_sabado_id;
        public String presenca = "F", presente_online = "F", presente_outra_unidade = "F";
        public boolean usou_quiz, usou_cartao, comunhao, missao, ensinando, batizando, discipulando, tem_licao, aprendendo, assinatura;
        public boolean presente() {
            return "P".equals(presenca) || "P".equals(presente_online) || "P".equals(presente_outra_unidade);
        }
        /** The flag a pergunta sigla (P C M E B D T A) stands for. */
        public boolean marcado(String sigla) {
            switch (sigla) {
                case "P": return presente();
                case "C": return comunhao;
                case "M": return missao;
                case "E": return ensinando;
                case "B": return batizando;
                case "D": return discipulando;
                case "T": return tem_licao;
                case "A": return aprendendo;
                default: return false;
            }
        }
    }
    /** Answer card of one unidade on one sabado; its totals are computed from the apontamentos. */
    public static class Cartao {
        public int id, unidade_id, periodo_sabado_id, valor_oferta;
        public boolean preencheu_chamada, preencheu_apontamento, preencheu_oferta;
        public String origem_created, origem_updated;
    }
    public static class RespostaMensal {
        public int id, matricula_id, pessoa_id, ano, mes;
        public boolean discipulando, batizando, ensinando, aprendendo, tem_licao, assinatura;
    }
    public static class Pergunta { public int id; public String nome, sigla; }
    public static class Menu {
        public int id, ordem;
        public Integer tipo_nivel_id;
        public String nome, descricao;
        public boolean ativo, destaque_app, menu;
    }
    public static class IdDescricao { public int id; public String descricao; }
    /** An amigo under bible study and the pessoas who teach him (instrutores). */
    public static class Estudo {
        public int amigo_id, status_estudo_id, nivel_id;
        public String nome_amigo;
        public List<Integer> instrutores = new ArrayList<>();
    }
    public static class GrupoAmigos {
        public int amigo_fe_id, nivel_id;
        public List<Integer> pessoas = new ArrayList<>();
    }
    public static class Feedback {
        public int id, conta_id, tipo;
        public String contexto_atual, descricao, dispositivo, plataforma, telefone, created;
    }

    /** Reads the seed (UTF-8 JSON with the fields above) and moves its calendar to today. */
    public static Estado carregar(Path seed) throws IOException {
        Estado e = new Gson().fromJson(Files.readString(seed, StandardCharsets.UTF_8), Estado.class);
        // The app's working sabado is the one from CURRENT_DATE - 5 to CURRENT_DATE + 1 days (SQLite, UTC).
        e.mover(LocalDate.now(ZoneOffset.UTC).minusDays(5).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)));
        return e;
    }

    /**
     * Moves the calendar by whole weeks so that the last released sabado falls on [sabado]: periodo
     * dates, sabados, cards, feedbacks and the year/month of the monthly answers (taken on the
     * released sabado's day of the month). Birth dates and periodo names and years stay.
     */
    void mover(LocalDate sabado) {
        LocalDate ultimo = sabados.stream().filter(s -> s.liberado).map(s -> s.dia().toLocalDate()).max(Comparator.naturalOrder()).get();
        long dias = ChronoUnit.DAYS.between(ultimo, sabado);
        for (Periodo p : periodos) {
            p.data_inicial = mais(p.data_inicial, dias);
            p.data_final = mais(p.data_final, dias);
            p.data_limite_lancamento = mais(p.data_limite_lancamento, dias);
            p.data_limite_lancamento_quiz_professores = mais(p.data_limite_lancamento_quiz_professores, dias);
        }
        for (Sabado s : sabados) s.data = mais(s.data, dias);
        for (Cartao c : cartoes) {
            c.origem_created = mais(c.origem_created, dias);
            c.origem_updated = mais(c.origem_updated, dias);
        }
        for (Feedback f : feedbacks) f.created = mais(f.created, dias);
        for (RespostaMensal r : respostas_mensais) {
            LocalDate d = LocalDate.of(r.ano, r.mes, ultimo.getDayOfMonth()).plusDays(dias);
            r.ano = d.getYear();
            r.mes = d.getMonthValue();
        }
    }

    private static String mais(String data, long dias) {
        return data == null ? null : LocalDateTime.parse(data, DATA).plusDays(dias).format(DATA);
    }

    public static String agora() { return LocalDateTime.now().format(DATA); }

    public static <T> T achar(List<T> lista, Predicate<T> p) {
        for (T t : lista) if (p.test(t)) return t;
        return null;
    }

    public Igreja igreja(int id) { return achar(igrejas, i -> i.id == id); }
    public Unidade unidade(int id) { return achar(unidades, u -> u.id == id); }
    public Periodo periodo(int id) { return achar(periodos, p -> p.id == id); }
    public Sabado sabado(int id) { return achar(sabados, s -> s.id == id); }
    public Pessoa pessoa(int id) { return achar(pessoas, p -> p.id == id); }
    public Matricula matricula(int id) { return achar(matriculas, m -> m.id == id); }

    public Apontamento apontamento(int matricula, int sabado) {
        return achar(apontamentos, a -> a.matricula_id == matricula && a.periodo_sabado_id == sabado);
    }

    public Apontamento apontamentoOuNovo(int matricula, int sabado) {
        Apontamento a = apontamento(matricula, sabado);
        if (a == null) {
            a = new Apontamento();
            a.matricula_id = matricula;
            a.periodo_sabado_id = sabado;
            apontamentos.add(a);
        }
        return a;
    }

    /** The card of (unidade, sabado), made on first use as a real backend opens one per class and week. */
    public Cartao cartao(int unidade, int sabado) {
        Cartao c = achar(cartoes, x -> x.unidade_id == unidade && x.periodo_sabado_id == sabado);
        if (c == null) {
            c = new Cartao();
            c.id = cartoes.stream().mapToInt(x -> x.id).max().orElse(5000) + 1;
            c.unidade_id = unidade;
            c.periodo_sabado_id = sabado;
            c.origem_created = c.origem_updated = agora();
            cartoes.add(c);
        }
        return c;
    }

    /** The monthly answers of a matricula for (ano, mes), made on first use. */
    public RespostaMensal respostaMensal(Matricula m, int ano, int mes) {
        RespostaMensal r = achar(respostas_mensais, x -> x.matricula_id == m.id && x.ano == ano && x.mes == mes);
        if (r == null) {
            r = new RespostaMensal();
            r.id = respostas_mensais.stream().mapToInt(x -> x.id).max().orElse(9000) + 1;
            r.matricula_id = m.id;
            r.pessoa_id = m.pessoa_id;
            r.ano = ano;
            r.mes = mes;
            respostas_mensais.add(r);
        }
        return r;
    }

    public List<Matricula> matriculas(int unidade, int periodo, boolean soAtivas) {
        List<Matricula> r = new ArrayList<>();
        for (Matricula m : matriculas)
            if (m.unidade_id == unidade && m.periodo_id == periodo && (m.ativo || !soAtivas)) r.add(m);
        return r;
    }

    /** The units in scope: the given one, or (unidade 0) every unit of the igreja. Empty if the account has no access. */
    public List<Unidade> escopo(Conta c, int nivel, int unidade) {
        List<Unidade> r = new ArrayList<>();
        if (!c.igrejas.contains(nivel)) return r;
        for (Unidade u : unidades) if (u.nivel_id == nivel && (unidade == 0 || u.id == unidade)) r.add(u);
        return r;
    }

    /** A pessoa belongs to some amigos de fe group. */
    public boolean temAmigoFe(int pessoa) {
        return achar(amigos_de_fe, g -> g.pessoas.contains(pessoa)) != null;
    }
}
