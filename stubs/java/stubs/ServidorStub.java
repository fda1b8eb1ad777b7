package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import stubs.Estado.*;

/**
 * Stand-in for the two servers the app talks to, which cannot be had here: its REST backend
 * (config url-api) and its account / sign-in service (url-auth login page, url-sistema sign-up
 * page, url-api-auth API). One small HTTP server on loopback serves both from the in-memory
 * {@link Estado} loaded from stubs/seed.json (or the path in system property stub.seed).
 *
 * Paths: the first segment api/, auth/ or sistema/ only names the base and is not used for
 * routing; repeated slashes are collapsed. Success replies are HTTP 200 with
 * {"statusCode":200,"error":null,"body":...}; failures use the app's ErrorResponse shape
 * {"statusCode":n,"body":null,"error":"..."} with no quote or backslash in the message.
 * API calls need a token of a non-blocked account in Authorization, raw or as "Bearer t".
 * Photos (fotos/NAME) and the quiz QR image (v1/qrcode_quiz?link_quiz=) are public GETs.
 */
public class ServidorStub {
    private static final Set<String> BASES = Set.of("api", "auth", "sistema");
    private static final String[] MESES = {"jan", "fev", "mar", "abr", "mai", "jun", "jul", "ago", "set", "out", "nov", "dez"};
    private static final SecureRandom ALEATORIO = new SecureRandom();

    /** The server's state; synchronize on it when a test reads or changes it while the server runs. */
    public final Estado estado;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor;
    private final byte[] avatar;

    /** A failure answered in the ErrorResponse shape. */
    static class Falha extends RuntimeException {
        final int status;
        Falha(int status, String msg) { super(msg); this.status = status; }
    }

    private ServidorStub(Estado estado, int port) throws IOException {
        this.estado = estado;
        this.avatar = avatarPadrao();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::atender);
        http.start();
    }

    /** Starts the server on loopback (port 0 = any free port) with the state read from the seed file. */
    public static ServidorStub start(int port) throws IOException {
        return new ServidorStub(Estado.carregar(Path.of(System.getProperty("stub.seed", "stubs/seed.json"))), port);
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server alone: port from the argument, else from url-api in src/main/res/raw/config. */
    public static void main(String[] args) throws Exception {
        int port;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else {
            Properties config = new Properties();
            try (InputStream in = Files.newInputStream(Path.of("src/main/res/raw/config"))) { config.load(in); }
            port = URI.create(config.getProperty("url-api")).getPort();
        }
        ServidorStub s = start(port);
        System.out.println("ServidorStub em http://localhost:" + s.port() + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    private void atender(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            int barra = p.indexOf('/');
            if (BASES.contains(barra < 0 ? p : p.substring(0, barra))) p = barra < 0 ? "" : p.substring(barra + 1);
            byte[] corpo = ex.getRequestBody().readAllBytes();
            synchronized (estado) { rotear(ex, ex.getRequestMethod() + " " + p, p, corpo); }
        } catch (Falha f) {
            json(ex, f.status, erro(f.status, f.getMessage()));
        } catch (Exception e) {
            json(ex, 500, erro(500, "Erro interno: " + e));
        } finally {
            ex.close();
        }
    }

    private void rotear(HttpExchange ex, String rota, String p, byte[] corpo) throws Exception {
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "localhost:" + port()) + "/";
        switch (rota) {
            // The login page is also served at the auth base itself: the app keeps url-api-auth in the
            // same preference as the login page (api.md 6), so the WebView may open that one.
            case "GET ": case "GET login": pagina(ex, 200, paginaLogin("", "")); return;
            case "POST ": case "POST login": login(ex, formulario(corpo)); return;
            case "GET cadastro": pagina(ex, 200, paginaCadastro("")); return;
            case "POST cadastro": cadastro(ex, formulario(corpo)); return;
            case "GET v1/qrcode_quiz": qrcode(ex); return;
            case "GET v1/renova-token": json(ex, 200, ok(renovaToken(ex))); return;
        }
        if (rota.startsWith("GET fotos/")) { foto(ex, p.substring("fotos/".length())); return; }
        Conta c = conta(ex, true);
        Map<String, String> q = parametros(ex.getRequestURI().getRawQuery());
        Object body = switch (rota) {
            case "GET v1/igrejas" -> filtrar(estado.igrejas, i -> c.igrejas.contains(i.id));
            case "GET v1/unidades" -> filtrar(estado.unidades, u -> c.igrejas.contains(u.nivel_id));
            case "GET v1/periodos" -> estado.periodos;
            case "GET v1/pessoas" -> pessoas(c, base);
            case "GET v1/perfil" -> perfil(c, base);
            case "GET v1/versao" -> obj("versao_android", estado.versao_android);
            case "GET v1/menu" -> menus();
            case "GET v2/status_estudo" -> estado.status_estudo;
            case "GET v2/feedback_tipo" -> estado.feedback_tipo;
            case "GET v2/periodo_sabados" -> periodoSabados(c, q);
            case "GET v2/apontamentos_por_periodo" -> matriculas(c, inteiro(q, "nivel_id"), inteiro(q, "periodo_id"),
                    inteiro(q, "unidade_id"), q.containsKey("periodo_sabado_id") ? inteiro(q, "periodo_sabado_id") : null, base);
            // No periodo_id is sent: the latest period (highest id) is meant, as in the app's RefreshApp.
            case "GET v2/apontamentos_por_periodo_all" -> matriculas(c, inteiro(q, "nivel_id"),
                    estado.periodos.stream().mapToInt(x -> x.id).max().orElse(0), inteiro(q, "unidade_id"), null, base);
            case "GET v2/diagnostico/semanal" -> diagnosticoSemanal(c, q);
            case "GET v2/diagnostico/mensal" -> diagnosticoMensal(c, q);
            case "GET v2/estudos_biblicos" -> estudos(c, base);
            case "POST v2/estudos_biblicos" -> salvarEstudo(c, objeto(corpo));
            case "GET v2/amigos_de_fe" -> amigosDeFe(c, base);
            case "POST v2/amigos_de_fe" -> salvarAmigosDeFe(c, objeto(corpo));
            case "POST v2/apontamento_por_topico" -> apontar(c, objeto(corpo));
            case "POST v1/matricula/respostas_mensais" -> respostasMensais(c, objeto(corpo));
            case "POST v1/alterar_imagem_aluno" -> fotoAluno(c, multipart(ex, corpo));
            case "POST v2/feedback" -> feedback(c, objeto(corpo));
            case "GET v1/bloquear_conta" -> { c.bloqueado = true; c.tokens.clear(); yield "Conta bloqueada"; }
            case "POST v1/alterar_perfil" -> alterarPerfil(c, objeto(corpo));
            case "POST v1/alterar_imagem" -> alterarImagem(c, multipart(ex, corpo));
            default -> throw new Falha(404, "Recurso nao encontrado: " + rota);
        };
        json(ex, 200, ok(body));
    }

    // ---------------------------------------------------------------- account / sign-in service

    /** The token's account: Authorization holds the token raw or as "Bearer t"; unknown or blocked gives 401. */
    private Conta conta(HttpExchange ex, boolean exigido) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) {
            if (!exigido) return null;
            throw new Falha(401, "Token ausente");
        }
        String t = h.trim().replaceFirst("(?i)^bearer\\s+", "");
        Conta c = Estado.achar(estado.contas, x -> !x.bloqueado && x.tokens.contains(t));
        if (c == null) throw new Falha(401, "Token invalido ou expirado");
        return c;
    }

    /**
     * api.md 2.4 / 9: the app sends this refresh with no credentials at all, so nobody can be told
     * apart. A 401 would log every user out at each start, and a fresh token would belong to no one.
     * So, option (c): without credentials the reply is a non-401 ErrorResponse (400) and the app
     * keeps the token it has (it shows the message). If a token does come (raw or Bearer), it is
     * checked as anywhere else (401 if unknown) and returned as the renewed one (TokenPerfilAPI shape).
     */
    private Object renovaToken(HttpExchange ex) {
        Conta c = conta(ex, false);
        if (c == null) throw new Falha(400, "Renovacao de token sem credencial; o token atual continua valido");
        String t = ex.getRequestHeaders().getFirst("Authorization").trim().replaceFirst("(?i)^bearer\\s+", "");
        return obj("type", "Bearer", "token", t, "refreshToken", null);
    }

    private void login(HttpExchange ex, Map<String, String> f) throws IOException {
        String email = f.getOrDefault("email", "").trim();
        Conta c = Estado.achar(estado.contas, x -> x.email.equalsIgnoreCase(email) && x.senha.equals(f.get("senha")));
        if (c == null || c.bloqueado) {
            pagina(ex, 401, paginaLogin(c == null ? "E-mail ou senha inv&aacute;lidos." : "Conta bloqueada.", email));
            return;
        }
        byte[] b = new byte[16];
        ALEATORIO.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        c.tokens.add(t.toString());
        ex.getResponseHeaders().set("Location", "myeslink://token=" + t);
        ex.sendResponseHeaders(302, -1);
    }

    /** Sign-up: a new account with the igrejas of this stand-in (self sign-up, permite_auto_cadastro). */
    private void cadastro(HttpExchange ex, Map<String, String> f) throws IOException {
        String nome = f.getOrDefault("nome", "").trim(), email = f.getOrDefault("email", "").trim(), senha = f.getOrDefault("senha", "");
        String falta = nome.isEmpty() || email.isEmpty() || senha.isEmpty() ? "Preencha nome, e-mail e senha."
                : Estado.achar(estado.contas, x -> x.email.equalsIgnoreCase(email)) != null ? "E-mail j&aacute; cadastrado." : null;
        if (falta != null) { pagina(ex, 400, paginaCadastro(falta)); return; }
        Conta c = new Conta();
        c.id = estado.contas.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        c.usuario_eprusb_id = estado.contas.stream().mapToInt(x -> x.usuario_eprusb_id).max().orElse(1000) + 1;
        c.nome = nome;
        c.email = email;
        c.senha = senha;
        c.cpf = f.getOrDefault("cpf", "");
        c.funcao_nome = "Professor";
        c.tipo_nivel_id = 2;
        c.permite_auto_cadastro = true;
        for (Igreja i : estado.igrejas) c.igrejas.add(i.id);
        c.nivel_id = c.igrejas.isEmpty() ? 0 : c.igrejas.get(0);
        estado.contas.add(c);
        pagina(ex, 200, html("Conta criada", "<p>Conta criada. Volte ao aplicativo e entre com seu e-mail e senha.</p>"));
    }

    private Object alterarPerfil(Conta c, JsonObject o) {
        if (inteiro(o, "accountId") != c.usuario_eprusb_id) throw new Falha(403, "Conta diferente da do token");
        String nome = texto(o, "nome").trim(), email = texto(o, "email").trim();
        if (nome.isEmpty() || email.isEmpty()) throw new Falha(422, "Nome e e-mail sao obrigatorios");
        if (Estado.achar(estado.contas, x -> x != c && x.email.equalsIgnoreCase(email)) != null)
            throw new Falha(409, "E-mail ja usado por outra conta");
        c.nome = nome;
        c.email = email;
        return "Perfil alterado com sucesso";
    }

    private Object alterarImagem(Conta c, Map<String, byte[]> partes) {
        byte[] id = partes.get("accountId");
        if (id != null && Integer.parseInt(new String(id, StandardCharsets.UTF_8).trim()) != c.usuario_eprusb_id)
            throw new Falha(403, "Conta diferente da do token");
        estado.fotos.put("usuario_" + c.usuario_eprusb_id + ".png", imagem(partes));
        return "Imagem alterada com sucesso";
    }

    // ---------------------------------------------------------------- profile, menus, people

    private Object perfil(Conta c, String base) {
        String foto = "usuario_" + c.usuario_eprusb_id + ".png";
        return obj("id", c.id, "nivel_id", c.nivel_id, "nome", c.nome, "email", c.email, "photo", foto,
                "usuario_eprusb_id", c.usuario_eprusb_id, "cpf", c.cpf, "funcao_nome", c.funcao_nome,
                "exige_unidade", c.exige_unidade, "tipo_nivel_id", c.tipo_nivel_id, "permite_auto_cadastro", c.permite_auto_cadastro,
                "repositorio_imagemUsuario", base + "fotos/", "url_foto", base + "fotos/" + foto, "name_url_foto", foto);
    }

    private Object menus() {
        List<Menu> r = filtrar(estado.menus, m -> m.ativo);
        r.sort(Comparator.comparingInt(m -> m.ordem));
        return r;
    }

    /** Pessoas enrolled in a unit of the account's igrejas. */
    private Object pessoas(Conta c, String base) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Matricula m : estado.matriculas)
            if (c.igrejas.contains(estado.unidade(m.unidade_id).nivel_id)) ids.add(m.pessoa_id);
        List<Object> r = new ArrayList<>();
        for (int id : ids) {
            Pessoa p = estado.pessoa(id);
            String nasc = p.data_nascimento;
            r.add(obj("id", p.id, "nome", p.nome, "telefone", p.telefone, "foto", urlFoto(base, p.id), "data_nascimento", nasc,
                    "email", p.email, "batizado", p.batizado, "nome_foto", "aluno_" + p.id + ".png",
                    "aniversariante", nasc != null && data(nasc).getMonthValue() == LocalDateTime.now().getMonthValue(),
                    "tem_amigo_fe", estado.temAmigoFe(p.id), "tipo_acesso", 0));
        }
        return r;
    }

    // ---------------------------------------------------------------- sabados and matriculas

    private List<Sabado> sabadosDo(int periodo) {
        List<Sabado> r = filtrar(estado.sabados, s -> s.periodo_id == periodo);
        r.sort(Comparator.comparing(s -> s.data));
        return r;
    }

    /** With usa_quiz=1 one row per (sabado x unit in scope) with that unit's counts, else one row per sabado summed over the scope. */
    private Object periodoSabados(Conta c, Map<String, String> q) {
        int periodo = inteiro(q, "periodo_id"), unidade = inteiro(q, "unidade_id");
        List<Unidade> escopo = estado.escopo(c, inteiro(q, "nivel_id"), unidade);
        List<Object> r = new ArrayList<>();
        if (escopo.isEmpty()) return r;
        for (Sabado s : sabadosDo(periodo)) {
            if (inteiro(q, "usa_quiz") == 1) for (Unidade u : escopo) r.add(sabadoLinha(s, List.of(u), u.id));
            else r.add(sabadoLinha(s, escopo, unidade == 0 ? null : unidade));
        }
        return r;
    }

    /** possiveis = active matriculas, quiz / cartao = those whose apontamento came by quiz / by card. */
    private Object sabadoLinha(Sabado s, List<Unidade> unidades, Integer unidadeId) {
        int possiveis = 0, quiz = 0, cartao = 0;
        for (Unidade u : unidades)
            for (Matricula m : estado.matriculas(u.id, s.periodo_id, true)) {
                possiveis++;
                Apontamento a = estado.apontamento(m.id, s.id);
                if (a != null && a.usou_quiz) quiz++;
                if (a != null && a.usou_cartao) cartao++;
            }
        LocalDateTime d = s.dia();
        return obj("id", s.id, "periodo_id", s.periodo_id, "sabado", s.sabado, "data", s.data,
                "data_formatada", d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "liberado", s.liberado,
                "mes", MESES[d.getMonthValue() - 1], "dia", d.getDayOfMonth(),
                "possiveis", possiveis, "quiz", quiz, "cartao", cartao, "unidade_id", unidadeId);
    }

    /** MatriculaAPI rows: one per (matricula x sabado) of the period, for the unit or every unit of the igreja (unidade 0). */
    private Object matriculas(Conta c, int nivel, int periodo, int unidade, Integer sabado, String base) {
        List<Object> r = new ArrayList<>();
        for (Sabado s : sabadosDo(periodo)) {
            if (sabado != null && s.id != sabado) continue;
            for (Unidade u : estado.escopo(c, nivel, unidade)) {
                List<Matricula> todas = estado.matriculas(u.id, periodo, false);
                if (todas.isEmpty()) continue;
                // Card totals: active matriculas of the unit, and how many of them are marked present.
                int total = 0, presente = 0, online = 0, outra = 0;
                for (Matricula m : todas) {
                    if (!m.ativo) continue;
                    total++;
                    Apontamento a = estado.apontamento(m.id, s.id);
                    if (a == null) continue;
                    if ("P".equals(a.presenca)) presente++;
                    if ("P".equals(a.presente_online)) online++;
                    if ("P".equals(a.presente_outra_unidade)) outra++;
                }
                Cartao k = estado.cartao(u.id, s.id);
                for (Matricula m : todas) {
                    Pessoa p = estado.pessoa(m.pessoa_id);
                    Apontamento a = estado.apontamento(m.id, s.id);
                    if (a == null) a = new Apontamento();
                    RespostaMensal rm = estado.respostaMensal(m, s.dia().getYear(), s.dia().getMonthValue());
                    r.add(obj("cartao_resposta_id", k.id, "periodo_id", periodo, "unidade_id", u.id,
                            "total_matriculado", total, "total_presente", presente, "valor_oferta", k.valor_oferta,
                            "preencheu_chamada", k.preencheu_chamada, "preencheu_apontamento", k.preencheu_apontamento,
                            "preencheu_oferta", k.preencheu_oferta, "total_presente_online", online, "total_presente_outra_unidade", outra,
                            "matricula_id", m.id, "periodo_sabado_id", s.id, "pessoa_id", p.id, "usou_quiz", a.usou_quiz,
                            "presenca", a.presenca, "presente_online", a.presente_online, "presente_outra_unidade", a.presente_outra_unidade,
                            "comunhao", a.comunhao, "missao", a.missao, "ensinando", a.ensinando, "batizando", a.batizando,
                            "discipulando", a.discipulando, "tem_licao", a.tem_licao, "ativo", m.ativo, "assinatura", a.assinatura,
                            "pessoa_nome", p.nome, "nome_abreviado", p.nome_abreviado, "batizado", p.batizado, "email", p.email,
                            "telefone", p.telefone, "data_nascimento", p.data_nascimento, "amigos_fe", estado.temAmigoFe(p.id),
                            "url_foto", urlFoto(base, p.id), "aprendendo", a.aprendendo, "resposta_mensais_id", rm.id,
                            "faixa_etaria_id", u.faixa_etaria_id, "usou_cartao", a.usou_cartao));
                }
            }
        }
        return r;
    }

    /**
     * POST v2/apontamento_por_topico: `matriculas` is the full set flagged with `tipo` on this card and
     * sabado; every other active matricula of the unit gets the flag cleared. As in the app, P, C and M
     * leave rows answered by quiz alone; listed rows are marked as filled by card.
     */
    private Object apontar(Conta c, JsonObject o) {
        Sabado s = estado.sabado(inteiro(o, "periodo_sabado_id"));
        Unidade u = estado.unidade(inteiro(o, "unidade_id"));
        String tipo = texto(o, "tipo");
        if (s == null || u == null || s.periodo_id != inteiro(o, "periodo_id")) throw new Falha(404, "Sabado ou unidade nao encontrado");
        if (!c.igrejas.contains(u.nivel_id) || !u.pode_editar) throw new Falha(403, "Sem permissao de lancamento nesta unidade");
        if (!s.liberado) throw new Falha(403, "Sabado nao liberado para lancamentos");
        if (tipo.length() != 1 || !"PCMEBDTA".contains(tipo)) throw new Falha(422, "Tipo de apontamento invalido: " + tipo);
        Set<Integer> marcadas = inteiros(o, "matriculas");
        for (Matricula m : estado.matriculas(u.id, s.periodo_id, true)) {
            Apontamento a = estado.apontamentoOuNovo(m.id, s.id);
            boolean on = marcadas.contains(m.id);
            if ("PCM".contains(tipo) && a.usou_quiz) continue;
            switch (tipo) {
                case "P" -> {
                    a.presenca = on ? "P" : "F";
                    if (!on) a.presente_online = a.presente_outra_unidade = "F";
                }
                case "C" -> a.comunhao = on;
                case "M" -> a.missao = on;
                case "E" -> a.ensinando = on;
                case "B" -> a.batizando = on;
                case "D" -> a.discipulando = on;
                case "T" -> a.tem_licao = on;
                default -> a.aprendendo = on;
            }
            if (on) a.usou_cartao = true;
        }
        // The card is the one of (unidade, sabado); the cartao_resposta_id sent is that same id.
        Cartao k = estado.cartao(u.id, s.id);
        if (tipo.equals("P")) k.preencheu_chamada = true; else k.preencheu_apontamento = true;
        k.origem_updated = Estado.agora();
        return "Apontamento salvo";
    }

    /**
     * POST v1/matricula/respostas_mensais (0/1 flags): upserts the month's answers of the matricula
     * (by resposta_mensais_id, else by matricula and the month of periodo_sabado_id) and, as the app
     * does with its local rows of that resposta_mensais_id, writes the flags onto every sabado of
     * that month. So MatriculaAPI's E/B/D/T/A/assinatura show the latest write, per sabado or monthly.
     */
    private Object respostasMensais(Conta c, JsonObject o) {
        Matricula m = estado.matricula(inteiro(o, "matricula_id"));
        Sabado s = estado.sabado(inteiro(o, "periodo_sabado_id"));
        if (m == null || s == null) throw new Falha(404, "Matricula ou sabado nao encontrado");
        if (!c.igrejas.contains(estado.unidade(m.unidade_id).nivel_id)) throw new Falha(403, "Sem acesso a esta matricula");
        int id = o.has("resposta_mensais_id") ? inteiro(o, "resposta_mensais_id") : 0;
        RespostaMensal r = Estado.achar(estado.respostas_mensais, x -> x.id == id && x.matricula_id == m.id);
        if (r == null) r = estado.respostaMensal(m, s.dia().getYear(), s.dia().getMonthValue());
        r.discipulando = inteiro(o, "discipulando") != 0;
        r.batizando = inteiro(o, "batizando") != 0;
        r.ensinando = inteiro(o, "ensinando") != 0;
        r.aprendendo = inteiro(o, "aprendendo") != 0;
        r.tem_licao = inteiro(o, "tem_licao") != 0;
        r.assinatura = inteiro(o, "assinatura") != 0;
        for (Sabado x : sabadosDo(m.periodo_id)) {
            if (!x.noMes(r.ano, r.mes)) continue;
            Apontamento a = estado.apontamentoOuNovo(m.id, x.id);
            a.discipulando = r.discipulando;
            a.batizando = r.batizando;
            a.ensinando = r.ensinando;
            a.aprendendo = r.aprendendo;
            a.tem_licao = r.tem_licao;
            a.assinatura = r.assinatura;
        }
        return String.valueOf(r.id);
    }

    private Object fotoAluno(Conta c, Map<String, byte[]> partes) {
        byte[] id = partes.get("pessoa_id");
        Pessoa p = id == null ? null : estado.pessoa(Integer.parseInt(new String(id, StandardCharsets.UTF_8).trim()));
        if (p == null) throw new Falha(404, "Pessoa nao encontrada");
        estado.fotos.put("aluno_" + p.id + ".png", imagem(partes));
        return "Foto alterada com sucesso";
    }

    // ---------------------------------------------------------------- diagnostics

    /** Sabados in (ano, mes), of any period, by date. */
    private List<Sabado> sabadosDoMes(int ano, int mes) {
        List<Sabado> r = filtrar(estado.sabados, s -> s.noMes(ano, mes));
        r.sort(Comparator.comparing(s -> s.data));
        return r;
    }

    private List<Matricula> ativas(List<Unidade> escopo, int periodo) {
        List<Matricula> r = new ArrayList<>();
        for (Unidade u : escopo) r.addAll(estado.matriculas(u.id, periodo, true));
        return r;
    }

    /**
     * One row per (sabado of the month x pergunta): matriculado = active matriculas in scope,
     * valor = how many of them have the pergunta's flag (P = present in person, online or at another
     * unit), percentual = valor * 100 / matriculado.
     */
    private Object diagnosticoSemanal(Conta c, Map<String, String> q) {
        int nivel = inteiro(q, "nivel_id");
        List<Unidade> escopo = estado.escopo(c, nivel, inteiro(q, "unidade_id"));
        List<Object> r = new ArrayList<>();
        if (escopo.isEmpty()) return r;
        for (Sabado s : sabadosDoMes(inteiro(q, "ano"), inteiro(q, "mes"))) {
            List<Matricula> ativas = ativas(escopo, s.periodo_id);
            for (Pergunta pg : estado.perguntas) {
                int valor = 0;
                for (Matricula m : ativas) {
                    Apontamento a = estado.apontamento(m.id, s.id);
                    if (a != null && a.marcado(pg.sigla)) valor++;
                }
                r.add(obj("periodo_sabado_id", s.id, "data", s.data, "sabado", s.sabado, "nivel_id", nivel,
                        "nivel_nome", estado.igreja(nivel).nome, "pergunta_id", pg.id, "pergunta_nome", pg.nome, "sigla", pg.sigla,
                        "valor", valor, "percentual", porcento(valor, ativas.size()), "matriculado", ativas.size(), "tipo", "Semanal"));
            }
        }
        return r;
    }

    /**
     * One row for the scope and month (none when the month has no sabado). matriculados = active
     * matriculas of the periods with sabados in the month; batizado = their pessoas baptised;
     * participacao = present on at least one sabado; presenca / comunhao / missao = marks per sabado,
     * averaged over the month's sabados and rounded; fazei_discipulo / batizando / ensinando = marked
     * on at least one sabado (monthly answers are written onto the sabados). Percentages are of
     * matriculados; participacao_porcento and batizando_porcento rounded to whole numbers.
     */
    private Object diagnosticoMensal(Conta c, Map<String, String> q) {
        int nivel = inteiro(q, "nivel_id"), unidade = inteiro(q, "unidade_id"), ano = inteiro(q, "ano"), mes = inteiro(q, "mes");
        List<Unidade> escopo = estado.escopo(c, nivel, unidade);
        List<Sabado> sabados = sabadosDoMes(ano, mes);
        List<Object> r = new ArrayList<>();
        if (escopo.isEmpty() || sabados.isEmpty()) return r;
        Map<Integer, Matricula> matriculas = new LinkedHashMap<>();
        for (Sabado s : sabados) for (Matricula m : ativas(escopo, s.periodo_id)) matriculas.put(m.id, m);
        int batizado = 0, participacao = 0, discipulo = 0, batizando = 0, ensinando = 0;
        int[] marcas = new int[3];
        for (Matricula m : matriculas.values()) {
            if (estado.pessoa(m.pessoa_id).batizado) batizado++;
            boolean presente = false, d = false, b = false, e = false;
            for (Sabado s : sabados) {
                Apontamento a = s.periodo_id == m.periodo_id ? estado.apontamento(m.id, s.id) : null;
                if (a == null) continue;
                presente |= a.presente();
                d |= a.discipulando;
                b |= a.batizando;
                e |= a.ensinando;
                for (int i = 0; i < 3; i++) if (a.marcado("PCM".substring(i, i + 1))) marcas[i]++;
            }
            if (presente) participacao++;
            if (d) discipulo++;
            if (b) batizando++;
            if (e) ensinando++;
        }
        int n = matriculas.size();
        int presenca = Math.round((float) marcas[0] / sabados.size()), comunhao = Math.round((float) marcas[1] / sabados.size()),
                missao = Math.round((float) marcas[2] / sabados.size());
        r.add(obj("id_unidade", unidade != 0 ? unidade : nivel,
                "unidade", unidade != 0 ? estado.unidade(unidade).nome : estado.igreja(nivel).nome,
                "matriculados", n, "batizado", batizado,
                "participacao", participacao, "participacao_porcento", Math.round(porcento(participacao, n)),
                "presenca", presenca, "presenca_porcento", porcento(presenca, n),
                "comunhao", comunhao, "comunhao_porcento", porcento(comunhao, n),
                "missao", missao, "missao_porcento", porcento(missao, n),
                "fazei_discipulo", discipulo, "fazei_discipulo_porcento", porcento(discipulo, n),
                "batizando", batizando, "batizando_porcento", Math.round(porcento(batizando, n)),
                "ensinando", ensinando, "ensinando_porcento", porcento(ensinando, n),
                "tipo", unidade != 0 ? "Unidade" : "Igreja", "data", String.format("%04d-%02d-01 00:00:00", ano, mes)));
        return r;
    }

    private static float porcento(int valor, int total) { return total == 0 ? 0f : valor * 100f / total; }

    // ---------------------------------------------------------------- estudos biblicos, amigos de fe, feedback

    /** One row per (amigo x instrutor); instrutor = 1 marks the row's pessoa as a teacher of the amigo. */
    private Object estudos(Conta c, String base) {
        List<Object> r = new ArrayList<>();
        for (Estudo e : estado.estudos) {
            if (!c.igrejas.contains(e.nivel_id)) continue;
            IdDescricao st = Estado.achar(estado.status_estudo, x -> x.id == e.status_estudo_id);
            for (int id : e.instrutores) {
                Pessoa p = estado.pessoa(id);
                if (p == null) continue;
                r.add(obj("amigo_id", e.amigo_id, "nome_amigo", e.nome_amigo, "status_estudante", e.status_estudo_id,
                        "descricao", st != null ? st.descricao : "", "pessoa_id", p.id, "nome", p.nome,
                        "foto", "aluno_" + p.id + ".png", "hash_foto", null, "instrutor", 1, "nivel_id", e.nivel_id,
                        "url_foto", urlFoto(base, p.id)));
            }
        }
        return r;
    }

    /**
     * No amigo_id: create; with amigo_id and instrutores: update name and status and replace the
     * instrutores; empty instrutores: delete. The body has no igreja: a new amigo takes the igreja of
     * the first instrutor's latest matricula, else the account's own igreja. Replies the id as a string.
     */
    private Object salvarEstudo(Conta c, JsonObject o) {
        Set<Integer> instrutores = inteiros(o, "instrutores");
        String amigo = o.has("amigo_id") && !o.get("amigo_id").isJsonNull() ? o.get("amigo_id").getAsString() : null;
        if (amigo == null) {
            Estudo e = new Estudo();
            e.amigo_id = estado.estudos.stream().mapToInt(x -> x.amigo_id).max().orElse(0) + 1;
            e.nivel_id = c.nivel_id;
            for (int i = estado.matriculas.size() - 1; i >= 0 && !instrutores.isEmpty(); i--) {
                Matricula m = estado.matriculas.get(i);
                int nivel = estado.unidade(m.unidade_id).nivel_id;
                if (m.pessoa_id == instrutores.iterator().next() && c.igrejas.contains(nivel)) { e.nivel_id = nivel; break; }
            }
            e.nome_amigo = texto(o, "nome_amigo");
            e.status_estudo_id = inteiro(o, "status_estudo_id");
            e.instrutores.addAll(instrutores);
            estado.estudos.add(e);
            return String.valueOf(e.amigo_id);
        }
        Estudo e = Estado.achar(estado.estudos, x -> String.valueOf(x.amigo_id).equals(amigo));
        if (e != null && !c.igrejas.contains(e.nivel_id)) throw new Falha(403, "Sem acesso a este estudo");
        if (instrutores.isEmpty()) {
            if (e != null) estado.estudos.remove(e);
            return amigo;
        }
        if (e == null) throw new Falha(404, "Estudo nao encontrado: " + amigo);
        e.nome_amigo = texto(o, "nome_amigo");
        e.status_estudo_id = inteiro(o, "status_estudo_id");
        e.instrutores = new ArrayList<>(instrutores);
        return amigo;
    }

    /** One row per (group x pessoa); id numbers the rows; amigo_fe_estudos = estudos the pessoa teaches. */
    private Object amigosDeFe(Conta c, String base) {
        List<Object> r = new ArrayList<>();
        for (GrupoAmigos g : estado.amigos_de_fe) {
            if (!c.igrejas.contains(g.nivel_id)) continue;
            for (int id : g.pessoas) {
                Pessoa p = estado.pessoa(id);
                if (p == null) continue;
                long estudos = estado.estudos.stream().filter(e -> e.instrutores.contains(id)).count();
                r.add(obj("id", r.size() + 1, "nivel_id", g.nivel_id, "amigo_fe_id", g.amigo_fe_id, "pessoa_id", p.id,
                        "nome", p.nome, "email", p.email, "telefone", p.telefone, "foto", "aluno_" + p.id + ".png",
                        "hash_foto", null, "amigo_fe_estudos", estudos, "url_foto", urlFoto(base, p.id)));
            }
        }
        return r;
    }

    /** No amigo_fe_id: new group in igreja_id; with it: replace the members, or delete when pessoas is empty. Replies the id as a string. */
    private Object salvarAmigosDeFe(Conta c, JsonObject o) {
        Set<Integer> pessoas = inteiros(o, "pessoas");
        Integer id = o.has("amigo_fe_id") && !o.get("amigo_fe_id").isJsonNull() ? inteiro(o, "amigo_fe_id") : null;
        if (id == null) {
            GrupoAmigos g = new GrupoAmigos();
            g.nivel_id = o.has("igreja_id") && !o.get("igreja_id").isJsonNull() ? inteiro(o, "igreja_id") : c.nivel_id;
            if (!c.igrejas.contains(g.nivel_id)) throw new Falha(403, "Sem acesso a esta igreja");
            g.amigo_fe_id = estado.amigos_de_fe.stream().mapToInt(x -> x.amigo_fe_id).max().orElse(0) + 1;
            g.pessoas.addAll(pessoas);
            estado.amigos_de_fe.add(g);
            return String.valueOf(g.amigo_fe_id);
        }
        GrupoAmigos g = Estado.achar(estado.amigos_de_fe, x -> x.amigo_fe_id == id);
        if (g != null && !c.igrejas.contains(g.nivel_id)) throw new Falha(403, "Sem acesso a este grupo");
        if (pessoas.isEmpty()) {
            if (g != null) estado.amigos_de_fe.remove(g);
        } else {
            if (g == null) throw new Falha(404, "Grupo de amigos de fe nao encontrado: " + id);
            g.pessoas = new ArrayList<>(pessoas);
        }
        return String.valueOf(id);
    }

    private Object feedback(Conta c, JsonObject o) {
        Feedback f = new Feedback();
        f.tipo = inteiro(o, "tipo");
        if (Estado.achar(estado.feedback_tipo, x -> x.id == f.tipo) == null) throw new Falha(404, "Tipo de feedback desconhecido");
        f.id = estado.feedbacks.size() + 1;
        f.conta_id = c.id;
        f.contexto_atual = texto(o, "contexto_atual");
        f.descricao = texto(o, "descricao");
        f.dispositivo = texto(o, "dispositivo");
        f.plataforma = texto(o, "plataforma");
        f.telefone = o.has("telefone") && !o.get("telefone").isJsonNull() ? o.get("telefone").getAsString() : null;
        f.created = Estado.agora();
        estado.feedbacks.add(f);
        return "Feedback enviado com sucesso";
    }

    // ---------------------------------------------------------------- public images

    private static String urlFoto(String base, int pessoa) { return base + "fotos/aluno_" + pessoa + ".png"; }

    /** An uploaded photo, else a plain default avatar for a known pessoa or account. */
    private void foto(HttpExchange ex, String nome) throws IOException {
        byte[] b = estado.fotos.get(nome);
        Matcher m = Pattern.compile("(aluno|usuario)_(\\d+)\\.png").matcher(nome);
        if (b == null && m.matches()) {
            int id = Integer.parseInt(m.group(2));
            boolean existe = m.group(1).equals("aluno") ? estado.pessoa(id) != null
                    : Estado.achar(estado.contas, x -> x.usuario_eprusb_id == id) != null;
            if (existe) b = avatar;
        }
        if (b == null) throw new Falha(404, "Foto nao encontrada");
        boolean jpeg = b.length > 1 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
        enviar(ex, 200, jpeg ? "image/jpeg" : "image/png", b);
    }

    /** QR PNG of link_quiz. The app puts the link into the query unencoded, so all that follows link_quiz= is taken. */
    private void qrcode(HttpExchange ex) throws Exception {
        String q = ex.getRequestURI().getRawQuery();
        int i = q == null ? -1 : q.indexOf("link_quiz=");
        String link = i < 0 ? "" : URLDecoder.decode(q.substring(i + "link_quiz=".length()), StandardCharsets.UTF_8);
        if (link.isEmpty()) throw new Falha(400, "Parametro link_quiz ausente");
        BitMatrix bits = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bits.getWidth(); x++)
            for (int y = 0; y < bits.getHeight(); y++) img.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
        enviar(ex, 200, "image/png", png(img));
    }

    private static byte[] avatarPadrao() throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x1E3A8A));
        g.fillRect(0, 0, 96, 96);
        g.setColor(new Color(0xCBD5E1));
        g.fillOval(30, 14, 36, 36);
        g.fillOval(14, 56, 68, 60);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- pages

    private static String html(String titulo, String conteudo) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + titulo + "</title><style>body{font-family:sans-serif;margin:2em}label,input,button{display:block;margin:.5em 0}"
                + ".erro{color:#b00}</style></head><body><h1>" + titulo + "</h1>" + conteudo + "</body></html>";
    }

    private static String paginaLogin(String erro, String email) {
        return html("Entrar", (erro.isEmpty() ? "" : "<p class=\"erro\">" + erro + "</p>")
                + "<form method=\"post\"><label>E-mail <input name=\"email\" type=\"email\" value=\"" + esc(email) + "\"></label>"
                + "<label>Senha <input name=\"senha\" type=\"password\"></label><button type=\"submit\">Entrar</button></form>");
    }

    private static String paginaCadastro(String erro) {
        return html("Cadastro", (erro.isEmpty() ? "" : "<p class=\"erro\">" + erro + "</p>")
                + "<form method=\"post\"><label>Nome <input name=\"nome\"></label><label>E-mail <input name=\"email\" type=\"email\"></label>"
                + "<label>CPF <input name=\"cpf\"></label><label>Senha <input name=\"senha\" type=\"password\"></label>"
                + "<button type=\"submit\">Cadastrar</button></form>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- HTTP and JSON helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object body) { return obj("statusCode", 200, "error", null, "body", body); }

    /** ErrorResponse; the app unescapes the text before parsing, so no quote, backslash or control character goes in. */
    static Map<String, Object> erro(int status, String msg) {
        return obj("statusCode", status, "body", null, "error", String.valueOf(msg).replaceAll("[\"\\\\\\p{Cntrl}]", " "));
    }

    static <T> List<T> filtrar(List<T> lista, java.util.function.Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T t : lista) if (p.test(t)) r.add(t);
        return r;
    }

    private void json(HttpExchange ex, int status, Object o) throws IOException {
        enviar(ex, status, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void pagina(HttpExchange ex, int status, String html) throws IOException {
        enviar(ex, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void enviar(HttpExchange ex, int status, String tipo, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }

    private static Map<String, String> parametros(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String par : raw.split("&")) {
            int i = par.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(par.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(par.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static Map<String, String> formulario(byte[] corpo) {
        return parametros(new String(corpo, StandardCharsets.UTF_8));
    }

    private static int inteiro(Map<String, String> q, String k) {
        try {
            return Integer.parseInt(q.get(k).trim());
        } catch (RuntimeException e) {
            throw new Falha(400, "Parametro " + k + " ausente ou invalido");
        }
    }

    private static JsonObject objeto(byte[] corpo) {
        try {
            return JsonParser.parseString(new String(corpo, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Falha(422, "Corpo JSON invalido");
        }
    }

    private static int inteiro(JsonObject o, String k) {
        try {
            return o.get(k).getAsInt();
        } catch (RuntimeException e) {
            throw new Falha(422, "Campo " + k + " ausente ou invalido");
        }
    }

    private static String texto(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) throw new Falha(422, "Campo " + k + " ausente");
        return e.getAsString();
    }

    private static Set<Integer> inteiros(JsonObject o, String k) {
        Set<Integer> r = new LinkedHashSet<>();
        JsonArray a = o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
        for (JsonElement e : a) r.add(e.getAsInt());
        return r;
    }

    /** The parts of a multipart/form-data body by name (enough for the app's image uploads). */
    private static Map<String, byte[]> multipart(HttpExchange ex, byte[] corpo) {
        String tipo = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String s = new String(corpo, StandardCharsets.ISO_8859_1);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(tipo);
        String limite = b.find() ? b.group(1) : s.startsWith("--") && s.indexOf("\r\n") > 2 ? s.substring(2, s.indexOf("\r\n")) : null;
        if (limite == null) throw new Falha(422, "Corpo multipart esperado");
        Map<String, byte[]> partes = new HashMap<>();
        for (String parte : s.split(Pattern.quote("--" + limite))) {
            int fim = parte.indexOf("\r\n\r\n");
            if (fim < 0) continue;
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(parte.substring(0, fim));
            if (!n.find()) continue;
            String dados = parte.substring(fim + 4);
            if (dados.endsWith("\r\n")) dados = dados.substring(0, dados.length() - 2);
            partes.put(n.group(1), dados.getBytes(StandardCharsets.ISO_8859_1));
        }
        return partes;
    }

    private static byte[] imagem(Map<String, byte[]> partes) {
        byte[] b = partes.get("imagem");
        if (b == null || b.length == 0) throw new Falha(422, "Parte imagem ausente");
        return b;
    }

    private static LocalDateTime data(String s) { return LocalDateTime.parse(s, Estado.DATA); }
}
